// Minecraft stand-in.
package net.minecraft.core;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class RegistryAccess {
	@SuppressWarnings("unchecked")
	public <T> Holder<T> getOrThrow(ResourceKey<T> key) {
		String path = "/data/" + key.identifier().namespace() + "/" + key.registry().path() + "/"
			+ key.identifier().path() + ".json";
		InputStream in = RegistryAccess.class.getResourceAsStream(path);
		if (in == null) {
			throw new IllegalStateException("Missing element " + key.identifier());
		}
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		// Every key becomes an Enchantment holding only max_level; the game loads all fields.
		return new Holder<>(key, (T) new Enchantment(json.get("max_level").getAsInt()));
	}
}
