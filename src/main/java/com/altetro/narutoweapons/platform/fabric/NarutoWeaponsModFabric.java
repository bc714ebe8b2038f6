/*
 * Common Fabric entry point that hands the shared mod code a Fabric-backed registrar, then wires
 * its creative-tab entries, per-tick logic and damage observer into Fabric events. Init must run
 * first, because the later steps use objects it registers.
 */
package com.altetro.narutoweapons.platform.fabric;

import com.altetro.narutoweapons.NarutoWeapons;
import com.altetro.narutoweapons.NarutoWeaponsMod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class NarutoWeaponsModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        NarutoWeaponsMod.init(new FabricRegistrar());
        // Each item supplier is resolved only when the tab's entry list is built, not when the
        // listener is added.
        NarutoWeaponsMod.addToCreativeTabs((tab, item) ->
                ItemGroupEvents.modifyEntriesEvent(tab).register(entries -> entries.accept(item.get())));
        // Runs the shared tick logic once at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(NarutoWeapons::onServerTick);
        // Observe the attack only; the damage is always allowed to proceed
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            NarutoWeapons.onAttacked(entity, source);
            return true;
        });
    }

}
