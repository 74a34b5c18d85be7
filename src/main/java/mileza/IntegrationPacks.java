/*
 * Adds optional server data packs for four ids when a pack-finder event fires. Each id is checked
 * against loaded mods and config flags. Its folder is then found under optional_packs inside the
 * forbidden_magic mod file. A pack built from that folder is handed to the event as its own
 * repository source, at the bottom position.
 */
package mileza;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;

public final class IntegrationPacks {
    public static void add(AddPackFindersEvent event) {
        if (event.getPackType() != PackType.SERVER_DATA) return;
        for (String id : new String[]{"bloodmagic", "botania", "thaumic_tinkerer", "lust"}) {
            // The lust pack depends only on NO_LUST being off. Each other id needs its mod loaded,
            // CROSS_MOD on and its own flag on, so botania with the mod loaded but BOTANIA off is
            // skipped.
            var enabled = id.equals("lust")
                    ? !ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                    : ModList.get().isLoaded(id) && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD);
            if (!enabled
                    || id.equals("botania") && !ForbiddenConfig.value(ForbiddenConfig.BOTANIA)
                    || id.equals("bloodmagic") && !ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC)
                    || id.equals("thaumic_tinkerer") && !ForbiddenConfig.value(ForbiddenConfig.TINKERER)) continue;
            var root = ModList.get().getModFileById("forbidden_magic").getFile().findResource("optional_packs", id);
            var packId = "forbidden_magic/" + id;
            Pack.ResourcesSupplier resources = info -> new PathPackResources(info, root, true);
            // A null result throws instead of skipping, so an enabled id without readable pack
            // data stops loading.
            var packInfo = Pack.m_246334_(packId, resources); if (packInfo == null) throw new IllegalStateException("Missing integration pack " + packId);
            @SuppressWarnings("deprecation") var pack = Pack.m_245512_(packId, Component.m_237113_("Forbidden Magic: " + id), true, resources, packInfo, PackType.SERVER_DATA, Pack.Position.BOTTOM, true, PackSource.f_10528_);
            event.addRepositorySource(sink -> sink.accept(pack));
        }
    }
    private IntegrationPacks() {}
}
