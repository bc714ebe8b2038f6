// The start: does the loader's and the game's part of starting the mod (stand-ins in stubs/), then
// prints what it registered. Argument: fabric or neoforge.
package example;

import com.altetro.narutoweapons.platform.neoforge.*;
import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * fabric() or neoforge() fills the game's static registries along with TABS and renderers; main
 * and the tests read them afterwards.
 */
public class Launch {
	/**
	 * Collected tab items, kept in the order the tabs were filled.
	 */
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TABS = new LinkedHashMap<>();
	/**
	 * Null until a start has run; each start assigns the map it was handed.
	 */
	public static Map<EntityType<?>, EntityRendererProvider<?>> renderers;

	public static void main(String[] args) throws Exception {
		// Any argument other than fabric starts NeoForge; with no argument this line throws.
		if (args[0].equals("fabric")) {
			fabric();
		} else {
			neoforge();
		}
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE)) {
			System.out.println(BuiltInRegistries.REGISTRY.getKey(registry) + " (" + registry.keySet().size() + "): " + registry.keySet());
		}
		TABS.forEach((tab, items) -> System.out.println(tab.identifier() + " tab: "
			+ items.stream().map(item -> BuiltInRegistries.ITEM.getKey(item.asItem())).toList()));
		// Each renderer is built with an empty Context only to print its class name.
		renderers.forEach((type, renderer) -> System.out.println(BuiltInRegistries.ENTITY_TYPE.getKey(type) + " renderer: "
			+ renderer.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
		BlockRenderLayerMap.INSTANCE.layers.forEach((block, layer) ->
			System.out.println(BuiltInRegistries.BLOCK.getKey(block) + " render layer: " + layer.name()));
	}

	/** Fabric Loader's part, the entrypoints of fabric.mod.json; then the game builds its tabs. */
	public static void fabric() throws Exception {
		// A missing fabric.mod.json gives a null stream, and the reader constructor then throws.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		// Each class is loaded by name and built through its public no-argument constructor; a
		// class that does not implement the cast interface throws.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints run after every main one, so they can find what the main ones
		// registered.
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.REDSTONE_BLOCKS)) {
			// Reuses an existing list, so a second fabric() call appends to it rather than
			// replacing it.
			List<ItemLike> entries = TABS.computeIfAbsent(tab, t -> new ArrayList<>());
			// Each listener gets entries::add as its output, so whatever it accepts lands in TABS
			// in listener order.
			ItemGroupEvents.modifyEntriesEvent(tab).listeners.forEach(listener -> listener.modifyEntries(entries::add));
		}
		renderers = EntityRendererRegistry.RENDERERS;
	}

	/** NeoForge's part: the mod bus, the @Mod classes, the registry, renderer and tab events. */
	public static void neoforge() {
		IEventBus modBus = BusBuilder.builder().build();
		// Both mod classes get the bus before anything is posted, so any listeners they add hear
		// every event below.
		new NarutoWeaponsModNeoForge(modBus);
		new NarutoWeaponsModClientNeoForge(modBus);
		for (ResourceKey<? extends Registry<?>> registry : List.of(Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM)) {
			modBus.post(new RegisterEvent(registry));
		}
		// post returns the posted event, so its renderer map is read only after all listeners have
		// run.
		renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.REDSTONE_BLOCKS)) {
			// put replaces any earlier list for the tab, unlike the Fabric path, which appends.
			TABS.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).entries);
		}
	}
}
