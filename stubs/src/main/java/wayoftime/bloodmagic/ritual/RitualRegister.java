// Stand-in for the blood mod's ritual annotation.
package wayoftime.bloodmagic.ritual;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RitualRegister {
	String value();
}
