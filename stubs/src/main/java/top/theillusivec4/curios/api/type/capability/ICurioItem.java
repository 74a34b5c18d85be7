// Stand-in for curios' ICurioItem.
package top.theillusivec4.curios.api.type.capability;

/**
 * Declares no methods here, unlike Curios, whose interface has default hooks.
 */
public interface ICurioItem {}
