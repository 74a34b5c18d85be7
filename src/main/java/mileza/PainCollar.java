/*
 * A curio item with no code of its own, so every curio hook falls back to the defaults of
 * ICurioItem.
 */
package mileza;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** The nutrition ring's sibling: a single-stack curio item. */
public class PainCollar extends Item implements ICurioItem {
    public PainCollar() {
        super(new Item.Properties().m_41487_(1));
    }
}
