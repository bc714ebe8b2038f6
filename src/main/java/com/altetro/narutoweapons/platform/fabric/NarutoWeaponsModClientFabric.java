/*
 * Client-side Fabric setup that attaches the thrown-item renderer to two entity types and gives
 * one block cutout rendering.
 */
package com.altetro.narutoweapons.platform.fabric;

import com.altetro.narutoweapons.NarutoWeapons;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class NarutoWeaponsModClientFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // These get() calls rely on the common initializer having already filled the registries.
        EntityRendererRegistry.register(NarutoWeapons.KUNAI_ENTITY.get(), ThrownItemRenderer::new);
        EntityRendererRegistry.register(NarutoWeapons.SHURIKEN_ENTITY.get(), ThrownItemRenderer::new);
        // Cutout draws each texel fully or not at all, so transparent parts of the texture show
        // through.
        BlockRenderLayerMap.INSTANCE.putBlock(NarutoWeapons.EXPLOSIVE_TAG.get(), RenderType.cutout());
    }

}
