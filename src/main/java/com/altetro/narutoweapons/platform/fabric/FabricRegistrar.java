/*
 * Registers game objects into vanilla registries under the mod's namespace, as the Fabric side of
 * the shared Registrar abstraction. Registration happens at once on each call, and the returned
 * supplier only hands back the stored object.
 */
package com.altetro.narutoweapons.platform.fabric;

import com.altetro.narutoweapons.NarutoWeaponsMod;
import com.altetro.narutoweapons.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.BuiltInRegistries;

public class FabricRegistrar implements Registrar {
    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
            Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registry, NarutoWeaponsMod.id(name));
        // Looks up the live registry by its key in the root registry; the cast is unchecked.
        Registry<R> target = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(registry);
        // The factory gets the key before registration so the built object can carry its own id.
        T value = Registry.register(target, key, factory.apply(key));
        return () -> value;
    }
}
