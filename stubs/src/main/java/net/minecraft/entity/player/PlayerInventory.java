// Stand-in for Minecraft 1.16.5: 36 main slots, 4 armour slots (0 feet .. 3 head), the off hand and the
// stack held on the cursor. Armour slots accept any item.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	/** The stack held on the cursor (none while no screen is open). */
	private final ItemStack itemStack = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Marks the inventory changed; with no client there is nothing to send. */
	public void func_70296_d() {
	}

	private List<NonNullList<ItemStack>> lists() {
		return Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	}

	/** True if any main, armour or off-hand stack is of the same item (count and NBT ignored). */
	public boolean func_70431_c(ItemStack stack) {
		for (NonNullList<ItemStack> list : lists())
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/**
	 * Removes up to count items that match, searching main, armour, off hand, the crafting grid and the
	 * cursor in that order; returns how many were removed.
	 */
	public int func_234564_a_(Predicate<ItemStack> matcher, int count, IInventory craftMatrix) {
		// Count 0 or below removes nothing here; the game counts matches for 0 and removes all for
		// -1.
		int removed = 0;
		for (NonNullList<ItemStack> list : lists()) {
			for (ItemStack s : list) {
				if (removed >= count)
					return removed;
				removed += take(s, matcher, count - removed);
			}
		}
		for (int i = 0; i < craftMatrix.func_70302_i_() && removed < count; i++)
			removed += take(craftMatrix.func_70301_a(i), matcher, count - removed);
		if (removed < count)
			removed += take(itemStack, matcher, count - removed);
		return removed;
	}

	private static int take(ItemStack s, Predicate<ItemStack> matcher, int wanted) {
		if (s.func_190926_b() || !matcher.test(s))
			return 0;
		int n = Math.min(wanted, s.func_190916_E());
		s.func_190918_g(n);
		return n;
	}

	/** Each tick: inventoryTick for every main stack, then onArmorTick for every worn stack. */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.size(); i++)
			field_70462_a.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
		for (ItemStack armor : field_70460_b)
			if (!armor.func_190926_b())
				armor.onArmorTick(field_70458_d.field_70170_p, field_70458_d);
	}

	/** Adds the stack to matching stacks first, then to empty slots; what is left stays in the stack. */
	public boolean func_70441_a(ItemStack stack) {
		// Merges in slot order only; the game tries the selected slot and off hand first.
		for (ItemStack s : field_70462_a) {
			if (stack.func_190926_b())
				break;
			if (!s.func_190926_b() && ItemStack.areItemsAndTagsEqual(s, stack) && s.func_190916_E() < s.func_77976_d()) {
				int moved = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
				ItemStack placed = stack.func_77946_l();
				placed.func_190920_e(moved);
				field_70462_a.set(i, placed);
				stack.func_190918_g(moved);
			}
		}
		return stack.func_190926_b();
	}

	/** How many items of this kind the player carries anywhere in main, armour and off hand. */
	public int count(net.minecraft.item.Item item) {
		int n = 0;
		for (NonNullList<ItemStack> list : lists())
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == item)
					n += s.func_190916_E();
		return n;
	}
}
