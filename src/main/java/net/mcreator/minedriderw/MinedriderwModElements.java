/*
 * Builds the mod's shared registry of sounds, elements and content suppliers. The constructor
 * fills the static sound map, then reads the mod file's annotation scan data to find every class
 * tagged with ModElement.Tag whose direct superclass is ModElement. It creates each one with this
 * instance as its only argument, sorts them by sortid and calls initElements on each in that
 * order. It then registers a MinedriderwModVariables built from this instance on the Forge event
 * bus. The content lists are public and are also returned as live references by the getters;
 * registerSounds and addNetworkMessage pass sounds and packet types on to Forge.
 */
package net.mcreator.minedriderw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MinedriderwModElements {

	/**
	 * Filled by the constructor's annotation scan and then sorted ascending by sortid, so its
	 * order is the order in which initElements runs.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Nothing in this class adds to this list or to the three below; the getters hand out the same
	 * mutable list objects, not copies.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	public MinedriderwModElements() {
		// Each entry uses the same ResourceLocation in the "minedriderw" namespace as both the key
		// and the SoundEvent's own location. The static map already exists here because class
		// initialization runs before any constructor. Building a second instance replaces these
		// entries under equal keys instead of adding more.
		sounds.put(new ResourceLocation("minedriderw", "cyclone"),
				new SoundEvent(new ResourceLocation("minedriderw", "cyclone")));
		sounds.put(new ResourceLocation("minedriderw", "heat"),
				new SoundEvent(new ResourceLocation("minedriderw", "heat")));
		sounds.put(new ResourceLocation("minedriderw", "luna"),
				new SoundEvent(new ResourceLocation("minedriderw", "luna")));
		sounds.put(new ResourceLocation("minedriderw", "joker"),
				new SoundEvent(new ResourceLocation("minedriderw", "joker")));
		sounds.put(new ResourceLocation("minedriderw", "metal"),
				new SoundEvent(new ResourceLocation("minedriderw", "metal")));
		sounds.put(new ResourceLocation("minedriderw", "trigger"),
				new SoundEvent(new ResourceLocation("minedriderw", "trigger")));
		sounds.put(new ResourceLocation("minedriderw", "fang"),
				new SoundEvent(new ResourceLocation("minedriderw", "fang")));
		sounds.put(new ResourceLocation("minedriderw", "wdriverclose"),
				new SoundEvent(new ResourceLocation("minedriderw", "wdriverclose")));
		sounds.put(new ResourceLocation("minedriderw", "wdriveron"),
				new SoundEvent(new ResourceLocation("minedriderw", "wdriveron")));
		sounds.put(new ResourceLocation("minedriderw", "wdriveropen"),
				new SoundEvent(new ResourceLocation("minedriderw", "wdriveropen")));
		sounds.put(new ResourceLocation("minedriderw", "memoryinsert"),
				new SoundEvent(new ResourceLocation("minedriderw", "memoryinsert")));
		sounds.put(new ResourceLocation("minedriderw", "memoryeject"),
				new SoundEvent(new ResourceLocation("minedriderw", "memoryeject")));
		sounds.put(new ResourceLocation("minedriderw", "releasew"),
				new SoundEvent(new ResourceLocation("minedriderw", "releasew")));
		sounds.put(new ResourceLocation("minedriderw", "xtreme"),
				new SoundEvent(new ResourceLocation("minedriderw", "xtreme")));
		sounds.put(new ResourceLocation("minedriderw", "prism"),
				new SoundEvent(new ResourceLocation("minedriderw", "prism")));
		sounds.put(new ResourceLocation("minedriderw", "armfang"),
				new SoundEvent(new ResourceLocation("minedriderw", "armfang")));
		sounds.put(new ResourceLocation("minedriderw", "shoulderfang"),
				new SoundEvent(new ResourceLocation("minedriderw", "shoulderfang")));
		sounds.put(new ResourceLocation("minedriderw", "fanglever"),
				new SoundEvent(new ResourceLocation("minedriderw", "fanglever")));
		sounds.put(new ResourceLocation("minedriderw", "fangroar"),
				new SoundEvent(new ResourceLocation("minedriderw", "fangroar")));
		sounds.put(new ResourceLocation("minedriderw", "maximampush"),
				new SoundEvent(new ResourceLocation("minedriderw", "maximampush")));
		sounds.put(new ResourceLocation("minedriderw", "maxmumdrive"),
				new SoundEvent(new ResourceLocation("minedriderw", "maxmumdrive")));
		sounds.put(new ResourceLocation("minedriderw", "releaseaccel"),
				new SoundEvent(new ResourceLocation("minedriderw", "releaseaccel")));
		sounds.put(new ResourceLocation("minedriderw", "change_ct"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_ct")));
		sounds.put(new ResourceLocation("minedriderw", "change_cm"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_cm")));
		sounds.put(new ResourceLocation("minedriderw", "change_cj"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_cj")));
		sounds.put(new ResourceLocation("minedriderw", "change_hj"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_hj")));
		sounds.put(new ResourceLocation("minedriderw", "change_hm"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_hm")));
		sounds.put(new ResourceLocation("minedriderw", "change_ht"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_ht")));
		sounds.put(new ResourceLocation("minedriderw", "change_lj"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_lj")));
		sounds.put(new ResourceLocation("minedriderw", "change_lm"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_lm")));
		sounds.put(new ResourceLocation("minedriderw", "change_lt"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_lt")));
		sounds.put(new ResourceLocation("minedriderw", "change_fj"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_fj")));
		sounds.put(new ResourceLocation("minedriderw", "change_ft"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_ft")));
		sounds.put(new ResourceLocation("minedriderw", "change_cjx"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_cjx")));
		sounds.put(new ResourceLocation("minedriderw", "wdriverwait"),
				new SoundEvent(new ResourceLocation("minedriderw", "wdriverwait")));
		sounds.put(new ResourceLocation("minedriderw", "accel"),
				new SoundEvent(new ResourceLocation("minedriderw", "accel")));
		sounds.put(new ResourceLocation("minedriderw", "booster"),
				new SoundEvent(new ResourceLocation("minedriderw", "booster")));
		sounds.put(new ResourceLocation("minedriderw", "engine"),
				new SoundEvent(new ResourceLocation("minedriderw", "engine")));
		sounds.put(new ResourceLocation("minedriderw", "skull"),
				new SoundEvent(new ResourceLocation("minedriderw", "skull")));
		sounds.put(new ResourceLocation("minedriderw", "trial"),
				new SoundEvent(new ResourceLocation("minedriderw", "trial")));
		sounds.put(new ResourceLocation("minedriderw", "eternal"),
				new SoundEvent(new ResourceLocation("minedriderw", "eternal")));
		sounds.put(new ResourceLocation("minedriderw", "change_e"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_e")));
		sounds.put(new ResourceLocation("minedriderw", "change_s"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_s")));
		sounds.put(new ResourceLocation("minedriderw", "change_c"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_c")));
		sounds.put(new ResourceLocation("minedriderw", "change_j"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_j")));
		sounds.put(new ResourceLocation("minedriderw", "change_fm"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_fm")));
		sounds.put(new ResourceLocation("minedriderw", "accelupgrade"),
				new SoundEvent(new ResourceLocation("minedriderw", "accelupgrade")));
		sounds.put(new ResourceLocation("minedriderw", "change_a"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_a")));
		sounds.put(new ResourceLocation("minedriderw", "change_ab"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_ab")));
		sounds.put(new ResourceLocation("minedriderw", "change_t"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_t")));
		sounds.put(new ResourceLocation("minedriderw", "acceldriveron"),
				new SoundEvent(new ResourceLocation("minedriderw", "acceldriveron")));
		sounds.put(new ResourceLocation("minedriderw", "accelwait"),
				new SoundEvent(new ResourceLocation("minedriderw", "accelwait")));
		sounds.put(new ResourceLocation("minedriderw", "bike"),
				new SoundEvent(new ResourceLocation("minedriderw", "bike")));
		sounds.put(new ResourceLocation("minedriderw", "slip"),
				new SoundEvent(new ResourceLocation("minedriderw", "slip")));
		sounds.put(new ResourceLocation("minedriderw", "bike2"),
				new SoundEvent(new ResourceLocation("minedriderw", "bike2")));
		sounds.put(new ResourceLocation("minedriderw", "gunnera_fire"),
				new SoundEvent(new ResourceLocation("minedriderw", "gunnera_fire")));
		sounds.put(new ResourceLocation("minedriderw", "triggermagnumshot"),
				new SoundEvent(new ResourceLocation("minedriderw", "triggermagnumshot")));
		sounds.put(new ResourceLocation("minedriderw", "magnumchange"),
				new SoundEvent(new ResourceLocation("minedriderw", "magnumchange")));
		sounds.put(new ResourceLocation("minedriderw", "enginebladeslash"),
				new SoundEvent(new ResourceLocation("minedriderw", "enginebladeslash")));
		sounds.put(new ResourceLocation("minedriderw", "jet2"),
				new SoundEvent(new ResourceLocation("minedriderw", "jet2")));
		sounds.put(new ResourceLocation("minedriderw", "electric2"),
				new SoundEvent(new ResourceLocation("minedriderw", "electric2")));
		sounds.put(new ResourceLocation("minedriderw", "steam2"),
				new SoundEvent(new ResourceLocation("minedriderw", "steam2")));
		sounds.put(new ResourceLocation("minedriderw", "metalshaftattack"),
				new SoundEvent(new ResourceLocation("minedriderw", "metalshaftattack")));
		sounds.put(new ResourceLocation("minedriderw", "jet"),
				new SoundEvent(new ResourceLocation("minedriderw", "jet")));
		sounds.put(new ResourceLocation("minedriderw", "steam"),
				new SoundEvent(new ResourceLocation("minedriderw", "steam")));
		sounds.put(new ResourceLocation("minedriderw", "electric"),
				new SoundEvent(new ResourceLocation("minedriderw", "electric")));
		sounds.put(new ResourceLocation("minedriderw", "skullmagnumshot"),
				new SoundEvent(new ResourceLocation("minedriderw", "skullmagnumshot")));
		sounds.put(new ResourceLocation("minedriderw", "change_f"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_f")));
		sounds.put(new ResourceLocation("minedriderw", "change_h"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_h")));
		sounds.put(new ResourceLocation("minedriderw", "change_l"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_l")));
		sounds.put(new ResourceLocation("minedriderw", "change_m"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_m")));
		sounds.put(new ResourceLocation("minedriderw", "change_tr"),
				new SoundEvent(new ResourceLocation("minedriderw", "change_tr")));
		sounds.put(new ResourceLocation("minedriderw", "memorybreak"),
				new SoundEvent(new ResourceLocation("minedriderw", "memorybreak")));

		// Instantiate every ModElement subclass annotated with @ModElement.Tag
		try {
			// Any exception from this lookup, from class loading or from an element's constructor
			// is caught below and printed. The scan then stops, and the elements added before the
			// failure are kept and still sorted and initialized.
			ModFileScanData modFileInfo = ModList.get().getModFileById("minedriderw").getFile()
					.getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// The annotation is matched by comparing class-name strings, so only
				// ModElement.Tag counts and any other annotation in the mod file is ignored.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName loads and initializes the tagged class before its superclass
					// is checked.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass; a class that extends a subclass of ModElement
					// is skipped. getConstructor(getClass()) needs a public constructor whose
					// single parameter type is exactly the runtime class of this object; without
					// one a NoSuchMethodException ends the scan through the catch.
					if (clazz.getSuperclass() == MinedriderwModElements.ModElement.class)
						elements.add((MinedriderwModElements.ModElement) clazz.getConstructor(getClass())
								.newInstance(this));
				}
			}
		} catch (Exception e) {
			// The failure is only printed, so construction still completes and the mod keeps
			// running with a partial element list.
			e.printStackTrace();
		}

		// Uses ModElement.compareTo, so lower sortid comes first. Collections.sort is stable, so
		// elements with equal sortid keep the order in which the scan added them.
		Collections.sort(elements);

		// Runs only after sorting, so an element with a lower sortid can add its suppliers to the
		// shared lists before one with a higher sortid.
		elements.forEach(MinedriderwModElements.ModElement::initElements);

		// Registered last, so the handler receives an instance whose elements are already created
		// and initialized.
		MinecraftForge.EVENT_BUS.register(new MinedriderwModVariables(this));
	}

	/**
	 * Static, so the map is shared by every instance and survives beyond any one of them; the
	 * constructor is what fills it.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * Each SoundEvent is named from its map key, which equals its own location, and is then added
	 * to the registry carried by the event. Iteration follows HashMap order, not the order of the
	 * puts above.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * The next discriminator to hand out; it starts at zero and rises by one per registered
	 * message.
	 */
	private int messageID = 0;

	/**
	 * Registers the packet type on MinedriderwMod.PACKET_HANDLER under the current messageID and
	 * then increments it. The first call gets 0, the second 1, and so on, so each message's id
	 * depends on call order. Reordering the calls changes which id each type is sent with.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		MinedriderwMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Returns the live list that the constructor filled and sorted.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Base type for the tagged elements. It holds a back reference to the registry and a sort key,
	 * and gives empty hooks that subclasses override. Only initElements is called from this class.
	 */
	public static class ModElement implements Comparable<ModElement> {

		/**
		 * The registry instance passed in by the reflective constructor call, which lets an
		 * element reach the shared lists and addNetworkMessage.
		 */
		protected final MinedriderwModElements elements;
		/**
		 * Ordering key: elements with smaller values are initialized earlier.
		 */
		protected final int sortid;

		public ModElement(MinedriderwModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element by the outer constructor, in sortid order, right after sorting.
		 */
		public void initElements() {
		}

		/**
		 * Empty by default; nothing in this class calls it.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Empty by default; nothing in this class calls it.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Marked client-only, so it is absent on a dedicated server and must not be called there.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Returns the difference of the keys: sortid 3 against 10 gives -7, so the element
			// with 3 sorts first; equal keys give 0 and keep their relative order.
			return this.sortid - other.sortid;
		}

		/**
		 * Marker with no members that the outer constructor matches by class name in the scan
		 * data; a tagged class must also directly extend ModElement to be created.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

	}

}
