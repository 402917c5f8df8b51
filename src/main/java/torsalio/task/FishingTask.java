package torsalio.task;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Objects;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Projectile;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.Projectiles;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.client.Static;

@TaskDesc(name = "Fishing", priority = 5)
public class FishingTask extends Task
{
    private static String[] strings;

    static
    {
        strings = new String[2];
        strings[0] = decrypt("", "tSKID");
        strings[1] = StringTransform("", "");
    }

    private static final int birdProjectileId = 1632;
    // A nearby spot that no other player interacts with and no projectile is aimed at
    private static final Predicate<NPC> fishingSpotFilter = x -> x.getName() != null && x.getName().equals(strings[1]) && x.distanceTo(Players.getLocal()) <= 15 && Players.getNearest(p -> p.getInteracting() != null && p.getInteracting().equals(x)) == null && Projectiles.getNearest(p -> p.getTarget() != null && p.getTarget().equals(x.getLocalLocation())) == null;

    private static String decrypt(String key, String value)
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(value.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            return new String(cipher.doFinal(Base64.getDecoder().decode(key.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String StringTransform(String str, String key)
    {
        str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder res = new StringBuilder();
        char[] keys = key.toCharArray();

        for (int i = 0, j = 0, k = str.toCharArray().length; i < k; i++, j++)
        {
            char c = str.toCharArray()[i];
            res.append((char) (c ^ keys[j % keys.length]));
        }

        return String.valueOf(res);
    }

    @Override
    public boolean run()
    {
        Item fish = Inventory.getFirst(22826, 22829, 22832, 22835);

        if (!Objects.isNull(fish))
        {
            fish.useOn(Inventory.getFirst(946));
        }

        Projectile projectile = Projectiles.getNearest(birdProjectileId);
        if (!Objects.isNull(projectile) && projectile.getTarget().equals(Players.getLocal().getLocalLocation()))
        {
            return true;
        }

        // Prefer the spot marked by the hint arrow
        NPC hintedSpot = NPCs.getNearest(x -> fishingSpotFilter.test(x) && Static.getClient().getHintArrowNpc() == x);
        NPC nearestSpot = NPCs.getNearest(fishingSpotFilter);

        NPC spot = !Objects.isNull(hintedSpot) ? hintedSpot : nearestSpot;

        if (!Objects.isNull(spot))
        {
            spot.interact(strings[0]);
        }

        return true;
    }
}
