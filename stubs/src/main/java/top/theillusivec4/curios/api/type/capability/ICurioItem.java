// Stand-in for curios' ICurioItem: an item worn in an accessory slot.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem {}
