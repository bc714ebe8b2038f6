package com.altetro.narutoweapons.platform.fabric;

import com.altetro.narutoweapons.NarutoWeaponsMod;
import com.altetro.narutoweapons.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class FabricRegistrar implements Registrar {
    @Override
    public <R, T extends R> Supplier<T> register(class_5321<? extends class_2378<R>> registry, String name,
            Function<class_5321<R>, T> factory) {
        class_5321<R> key = class_5321.method_29179(registry, NarutoWeaponsMod.id(name));
        class_2378<R> target = (class_2378<R>) class_7923.field_41167.method_29107(registry);
        // Registers the factory's value eagerly, so every call registers at once; calling twice
        // with the same name hits an already-used key.
        T value = class_2378.method_39197(target, key, factory.apply(key));
        // The returned supplier only hands back the value registered above and never looks it up
        // again.
        return () -> value;
    }
}
