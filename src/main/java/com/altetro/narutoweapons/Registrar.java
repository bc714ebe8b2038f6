package com.altetro.narutoweapons;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * The platform seam in the shared code: each loader hands the shared init a
 * registrar backed by its own registry API.
 */
public interface Registrar {
    <R, T extends R> Supplier<T> register(
        ResourceKey<? extends Registry<R>> registry,
        String path,
        Function<ResourceKey<R>, T> factory
    );
}
