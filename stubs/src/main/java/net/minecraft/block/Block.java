// Stand-in for Minecraft 1.16.5: a block kind; only air and solid ground exist in the stand-in world.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final boolean solid;
	private final BlockState defaultState = new BlockState(this);

	public Block(boolean solid) {
		this.solid = solid;
	}

	public boolean isSolid() {
		return solid;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	@Override
	public Item func_199767_j() {
		return Items.field_190931_a;
	}
}
