// Stand-in for the Forge 36 mod loader (not the real one): scans the class path for annotations with
// ASM, constructs the @Mod class, registers @Mod.EventBusSubscriber classes, fires the registry events,
// fills @ObjectHolder and @CapabilityInject fields, and posts the setup events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static Object modInstance;
	private static String modId;

	public static Object getModInstance() {
		return modInstance;
	}

	/** Loads the mod found on the class path, once per run. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized Object load() {
		if (modInstance != null)
			return modInstance;
		registerVanilla();
		ModFileScanData scan = scanClassPath();
		String modClass = null;
		// With several @Mod classes the last one scanned wins; Forge loads every mod found.
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getAnnotationType().equals(Type.getType(Mod.class))) {
				modClass = a.getClassType().getClassName();
				modId = (String) a.getAnnotationData().get("value");
			}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class on the class path");
		ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scan)));
		ModLoadingContext.get().setActiveNamespace(modId);
		try {
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(CapabilityInject.class)) && a.getTargetType() == ElementType.FIELD)
					CapabilityManager.INSTANCE.addInjectionPoint(Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName()));
			modInstance = Class.forName(modClass).getConstructor().newInstance();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
					// Every subscriber is registered on either side; Forge registers one only when
					// its value lists the running side.
					Class<?> subscriber = Class.forName(a.getClassType().getClassName());
					(("MOD".equals(a.getAnnotationData().get("bus"))) ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				}
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegistryEvent.Register(registry));
			// Holders are filled once, after all registry events; Forge refills them after each
			// registry's event, so here a holder stays null throughout registration.
			fillObjectHolders(scan);
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Client setup always follows common setup here; Forge posts it only on a physical
			// client.
			modBus.post(new FMLClientSetupEvent());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Loading mod " + modId + " failed", e);
		} finally {
			ModLoadingContext.get().setActiveNamespace("minecraft");
		}
		return modInstance;
	}

	/**
	 * Only these vanilla entries exist; the game registers every vanilla object before mods load.
	 */
	private static void registerVanilla() {
		ForgeRegistries.BLOCKS.registerAll(Blocks.field_150350_a, Blocks.field_150348_b);
		ForgeRegistries.ITEMS.registerAll(Items.field_190931_a, Items.field_151166_bC);
		ForgeRegistries.ENTITIES.registerAll(EntityType.field_200729_aH, EntityType.field_200765_E, EntityType.field_200725_aD);
		ForgeRegistries.POTIONS.register(Effects.field_76441_p);
	}

	/** Writes each registered object into its static final @ObjectHolder field (through Unsafe, as Forge does). */
	private static void fillObjectHolders(ModFileScanData scan) throws ReflectiveOperationException {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method base = unsafe.getClass().getMethod("staticFieldBase", Field.class);
		Method offset = unsafe.getClass().getMethod("staticFieldOffset", Field.class);
		Method put = unsafe.getClass().getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Class-level @ObjectHolder is skipped; Forge also fills a holder class's fields by
			// their names.
			if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || a.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			ResourceLocation name = new ResourceLocation((String) a.getAnnotationData().get("value"));
			Object value = null;
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
				if (((ForgeRegistry<?>) registry).getRegistrySuperType().isAssignableFrom(field.getType()))
					value = registry.getValue(name);
			if (value == null) {
				System.err.println("Unable to fill @ObjectHolder " + field + ": nothing registered as " + name);
				continue;
			}
			put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
		}
	}

	/** Reads every class file in the class path's folders and collects their class and field annotations. */
	private static ModFileScanData scanClassPath() {
		ModFileScanData scan = new ModFileScanData();
		java.util.Set<Path> roots = new java.util.LinkedHashSet<>();
		for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator))
			roots.add(Paths.get(entry).toAbsolutePath());
		try {
			for (java.net.URL url : java.util.Collections.list(Thread.currentThread().getContextClassLoader().getResources("")))
				if ("file".equals(url.getProtocol()))
					roots.add(Paths.get(url.toURI()).toAbsolutePath());
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		for (Path root : roots) {
			// Jars are skipped; Forge scans each mod jar.
			if (!Files.isDirectory(root))
				continue;
			List<Path> classes = new ArrayList<>();
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(p -> p.toString().endsWith(".class")).forEach(classes::add);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			for (Path file : classes) {
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new Collector(scan), ClassReader.SKIP_CODE);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return scan;
	}

	private static final class Collector extends ClassVisitor {
		private final ModFileScanData scan;
		private Type classType;

		Collector(ModFileScanData scan) {
			super(Opcodes.ASM9);
			this.scan = scan;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			classType = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return values(descriptor, ElementType.TYPE, classType.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return values(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor values(String descriptor, ElementType target, String member) {
			Map<String, Object> data = new HashMap<>();
			scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, data));
			// Array elements are dropped, as visitArray is not overridden; Forge's scan keeps them
			// as lists.
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					data.put(name, value);
				}

				@Override
				public void visitEnum(String name, String descriptor, String value) {
					data.put(name, value);
				}
			};
		}
	}
}
