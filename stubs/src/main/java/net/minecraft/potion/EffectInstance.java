// Stand-in for Minecraft 1.16.5: an effect on an entity with its remaining duration and amplifier.
// Merging follows the game: a higher amplifier takes over (the weaker one waits hidden if it lasts
// longer), the same amplifier with a longer duration extends it.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

/**
 * Carries no icon flag and no Forge curative items, which the game's instance has.
 */
public class EffectInstance {
	private final Effect potion;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private EffectInstance hiddenEffect;

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	private EffectInstance(EffectInstance other) {
		this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles);
		this.hiddenEffect = other.hiddenEffect;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public boolean func_199308_a(EffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			if (other.duration < duration)
				hiddenEffect = new EffectInstance(this);
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.duration > duration) {
			if (other.amplifier == amplifier) {
				duration = other.duration;
				changed = true;
			} else if (hiddenEffect == null) {
				hiddenEffect = new EffectInstance(other);
			} else {
				hiddenEffect.func_199308_a(other);
			}
		}
		if (!other.ambient && ambient || changed) {
			ambient = other.ambient;
			changed = true;
		}
		if (other.showParticles != showParticles) {
			showParticles = other.showParticles;
			changed = true;
		}
		return changed;
	}

	/** One tick; false once the effect has run out. */
	public boolean func_76455_a(LivingEntity entity, Runnable onHiddenEffectResumed) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			deincrementDuration();
			if (duration == 0 && hiddenEffect != null) {
				EffectInstance resumed = hiddenEffect;
				duration = resumed.duration;
				amplifier = resumed.amplifier;
				ambient = resumed.ambient;
				showParticles = resumed.showParticles;
				hiddenEffect = resumed.hiddenEffect;
				onHiddenEffectResumed.run();
			}
		}
		return duration > 0;
	}

	private void deincrementDuration() {
		if (hiddenEffect != null)
			hiddenEffect.deincrementDuration();
		duration--;
	}

	@Override
	public String toString() {
		// Always prints " x " and the amplifier plus one after the registry name; the game prints
		// the translation key and leaves the multiplier out when the amplifier is 0.
		return potion + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
