// Stand-in for Minecraft 1.16.5: tags of one kind, read from data/<namespace>/tags/<folder>/<path>.json on
// the class path. A tag lists ids or other tags ("#ns:path"); ids resolve through the registry. An unknown
// tag is empty.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class ITagCollection<T extends ForgeRegistryEntry<?>> {
	private final String folder;
	private final IForgeRegistry<?> registry;
	private final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

	public ITagCollection(String folder, IForgeRegistry<?> registry) {
		this.folder = folder;
		this.registry = registry;
	}

	public ITag<T> func_241834_b(ResourceLocation id) {
		Set<T> members = tags.computeIfAbsent(id, key -> load(key, new HashSet<>()));
		return members::contains;
	}

	@SuppressWarnings("unchecked")
	private Set<T> load(ResourceLocation id, Set<ResourceLocation> seen) {
		Set<T> members = new HashSet<>();
		if (!seen.add(id))
			return members;
		String path = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
		// Only the first file found is read; the game merges same-named tag files across data
		// packs.
		InputStream in = ITagCollection.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return members;
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
			for (JsonElement value : json.getAsJsonArray("values")) {
				// The required flag of an object entry is ignored, so an unknown optional id
				// throws, where the game skips it.
				String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				if (entry.startsWith("#")) {
					members.addAll(load(new ResourceLocation(entry.substring(1)), seen));
				} else {
					Object element = registry.getValue(new ResourceLocation(entry));
					if (element == null)
						throw new IllegalStateException("Tag " + id + " names unknown " + folder + " entry " + entry);
					members.add((T) element);
				}
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return members;
	}
}
