// Stand-in for Minecraft 1.16.5: one offer of a trader: pay the price, get the item, a limited number of times.
package net.minecraft.item;

/**
 * Unlike the game's offer, this one has no second payment stack, demand or special price.
 */
public class MerchantOffer {
	private final ItemStack buyingStack;
	private final ItemStack sellingStack;
	private final int maxUses;
	private final int givenExp;
	private final float priceMultiplier;
	private int uses;

	public MerchantOffer(ItemStack buyingStack, ItemStack sellingStack, int maxUses, int givenExp, float priceMultiplier) {
		this.buyingStack = buyingStack;
		this.sellingStack = sellingStack;
		this.maxUses = maxUses;
		this.givenExp = givenExp;
		this.priceMultiplier = priceMultiplier;
	}

	public ItemStack func_222218_a() {
		return buyingStack;
	}

	public ItemStack func_222200_d() {
		return sellingStack;
	}

	public int func_222214_i() {
		return maxUses;
	}

	public int func_222210_n() {
		return givenExp;
	}

	public float func_222211_m() {
		return priceMultiplier;
	}

	public boolean func_222217_o() {
		return uses >= maxUses;
	}

	public void func_222219_j() {
		uses++;
	}
}
