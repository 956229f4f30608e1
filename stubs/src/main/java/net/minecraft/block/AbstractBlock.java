// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	public abstract static class AbstractBlockState {
		private final Block block;

		protected AbstractBlockState(Block block) {
			this.block = block;
		}

		public boolean func_200132_m() {
			return block.isSolid();
		}
	}
}
