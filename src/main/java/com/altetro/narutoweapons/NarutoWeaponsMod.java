/*
 * Entry point for loader-specific code: it forwards the registrar to the shared content
 * registration and the tab callback to the shared tab listing, and builds identifiers in the mod's
 * namespace.
 */
package com.altetro.narutoweapons;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NarutoWeaponsMod {
    public static final String MOD_ID = "naruto_weapons";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        NarutoWeapons.register(registrar);
    }

    public static void addToCreativeTabs(
        BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs
    ) {
        NarutoWeapons.addToCreativeTabs(tabs);
    }

    /**
     * For example, id("chakra_blade") yields naruto_weapons:chakra_blade, which is how
     * CHAKRA_BLADE is keyed.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
