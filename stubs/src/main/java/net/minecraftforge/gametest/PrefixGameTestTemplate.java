// Stand-in for Forge's @PrefixGameTestTemplate: whether templates are prefixed with the class name.
package net.minecraftforge.gametest;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PrefixGameTestTemplate {
	boolean value() default true;
}
