/*
 * Builds a NeoForgeRegistrar, lets NarutoWeaponsMod.init queue every entry into it, then attaches
 * the collected registers to the mod bus. Creative tab filling listens on the mod bus, while
 * server ticks and incoming damage listen on the game bus and are forwarded to NarutoWeapons.
 */
package com.altetro.narutoweapons.platform.neoforge;

import com.altetro.narutoweapons.NarutoWeapons;
import com.altetro.narutoweapons.NarutoWeaponsMod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * NeoForge mod entry: registers via {@link NeoForgeRegistrar}, adds items to the
 * creative tabs, and forwards the common event callbacks.
 */
@Mod("naruto_weapons")
public class NarutoWeaponsModNeoForge {
	public NarutoWeaponsModNeoForge(IEventBus modBus) {
		final NeoForgeRegistrar registrar = new NeoForgeRegistrar();
		NarutoWeaponsMod.init(registrar);
		// Must follow init: only registers already created by then are attached.
		registrar.register(modBus);

		modBus.addListener(this::onCreativeTabs);

		NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post event) -> NarutoWeapons.onServerTick(event.getServer()));
		NeoForge.EVENT_BUS.addListener((LivingIncomingDamageEvent event) -> NarutoWeapons.onAttacked(event.getEntity(), event.getSource()));
	}

	private void onCreativeTabs(final BuildCreativeModeTabContentsEvent event) {
		NarutoWeaponsMod.addToCreativeTabs((tab, item) -> {
			// The event fires once per tab, so each tab and item pair is checked against the
			// current tab and the item supplier is resolved only on a match.
			if (event.getTabKey() == tab) {
				event.accept(item.get());
			}
		});
	}
}
