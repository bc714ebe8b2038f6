/*
 * Runs every inherited LoaderStartTest case after the Fabric start, plus two Fabric-side checks:
 * the explosive tag's render layer, and that the resource files name the code's entrypoint
 * classes, mod ids, item models, language keys and armour equipment asset.
 */
package com.altetro.narutoweapons;

import static org.junit.jupiter.api.Assertions.*;

import com.altetro.narutoweapons.item.ShinobiArmorItem;
import com.altetro.narutoweapons.platform.fabric.*;
import com.altetro.narutoweapons.platform.neoforge.*;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.Launch;

import java.io.InputStreamReader;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.*;

class FabricStartTest extends LoaderStartTest {
	@BeforeAll
	static void start() throws Exception {
		// Runs once before any test; the registries it fills are static and shared by every test
		// in the class.
		Launch.fabric();
	}

	@Test
	void explosiveTagDrawsInTheCutoutLayer() {
		assertEquals(RenderType.cutout(), BlockRenderLayerMap.INSTANCE.layers.get(BuiltInRegistries.BLOCK.getValue(NarutoWeaponsMod.id("explosive_tag"))));
	}

	@Test
	void resourcesNameWhatTheCodeHolds() throws Exception {
		String fabric = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
		String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
		// Plain substring checks, so the JSON must write each array exactly as one quoted class
		// name after a colon and a single space.
		assertTrue(fabric.contains("\"main\": [\"" + NarutoWeaponsModFabric.class.getName() + "\"]"));
		assertTrue(fabric.contains("\"client\": [\"" + NarutoWeaponsModClientFabric.class.getName() + "\"]"));
		assertTrue(toml.contains("modId = \"" + NarutoWeaponsModNeoForge.class.getAnnotation(Mod.class).value() + "\""));
		assertTrue(toml.contains("modId = \"" + NarutoWeaponsModClientNeoForge.class.getAnnotation(Mod.class).value() + "\""));
		JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/naruto_weapons/lang/en_us.json"))).getAsJsonObject();
		// Each registered item needs a model file named by its id's path and a language key equal
		// to its description id; a failure message names the id.
		for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
			assertNotNull(getClass().getResource("/assets/naruto_weapons/items/" + id.path() + ".json"), id.toString());
			assertTrue(lang.has(BuiltInRegistries.ITEM.getValue(id).getDescriptionId()), id.toString());
		}
		assertNotNull(getClass().getResource("/assets/naruto_weapons/equipment/" + ShinobiArmorItem.ASSET.identifier().path() + ".json"));
	}
}
