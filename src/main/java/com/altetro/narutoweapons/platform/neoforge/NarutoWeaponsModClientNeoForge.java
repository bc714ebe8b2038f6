/*
 * Client-only entry point that, when the renderer-registration event reaches the mod bus, binds
 * the kunai and shuriken entity types to ThrownItemRenderer so each thrown entity is drawn as its
 * item.
 */
package com.altetro.narutoweapons.platform.neoforge;

import com.altetro.narutoweapons.NarutoWeapons;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * NeoForge client mod entry: registers entity renderers on the mod bus.
 */
@Mod(value = "naruto_weapons", dist = Dist.CLIENT)
public class NarutoWeaponsModClientNeoForge {
	public NarutoWeaponsModClientNeoForge(IEventBus bus) {
		// get() runs only when the event fires, after the entity types have been registered.
		bus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
				NarutoWeapons.KUNAI_ENTITY.get(), ThrownItemRenderer::new));
		bus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(
				NarutoWeapons.SHURIKEN_ENTITY.get(), ThrownItemRenderer::new));
	}
}
