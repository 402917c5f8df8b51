/*
 * Draws a bottom-left stats panel with the time since the plugin started and, for the catch count
 * and two item counts read from the bait tracker, each total beside its hourly rate. The title,
 * row labels and format strings come from a static labels array built once when the class loads.
 * Static initializers run in source order, so numericConstants is filled first; initLabels uses
 * its entries as slot indexes, and the decrypt helpers use them as a key length and a loop start.
 * Each render adds its title and rows to the panel and then hands drawing to OverlayPanel.
 */
package gg.normetro.torsalio.overlay;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.torsalio.SquireTorsaLio;
import torsalio.task.BaitTracker;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

@Singleton
public class TorsaLioInfoBox extends OverlayPanel
{
	private final SquireTorsaLio plugin;
	private final BaitTracker tracker;

	@Inject
	public TorsaLioInfoBox(SquireTorsaLio plugin, BaitTracker tracker)
	{
		this.plugin = plugin;
		this.tracker = tracker;

		setPosition(OverlayPosition.BOTTOM_LEFT);
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		// Returning null draws nothing this frame and skips all the work below.
		if (plugin.isPaintDisabled())
		{
			return null;
		}

		panelComponent.setBorder(new Rectangle(10, 10, 10, 10));

		panelComponent.getChildren().add(TitleComponent.builder()
			.color(ColorScheme.BRAND_ORANGE)
			.text(labels[0])
			.build());

		// The width is 193 plus 20, which covers the 10-pixel left and right borders set above,
		// giving 213.
		panelComponent.setPreferredSize(new Dimension(
			193 + 20,
			0));

		// Duration.between throws on a null start, so the plugin must have set its start time
		// before this overlay renders.
		Duration duration = Duration.between(plugin.getStarted(), Instant.now());
		panelComponent.getChildren().add(LineComponent.builder()
			.left(labels[1])
			.right(Time.format(duration))
			.build());

		// Each format string takes the total first and the rate second; the long rate is cut to
		// int for display.
		int catchPerHour = (int) perHour(tracker.getCatchCount());
		panelComponent.getChildren().add(LineComponent.builder()
			.left(labels[2])
			.right(String.format(labels[3], tracker.getCatchCount(), catchPerHour))
			.build());

		int firstItemPerHour = (int) perHour(tracker.getFirstItemCount());
		panelComponent.getChildren().add(LineComponent.builder()
			.left(labels[4])
			.right(String.format(labels[5], tracker.getFirstItemCount(), firstItemPerHour))
			.build());

		int secondItemPerHour = (int) perHour(tracker.getSecondItemCount());
		panelComponent.getChildren().add(LineComponent.builder()
			.left(labels[6])
			.right(String.format(labels[7], tracker.getSecondItemCount(), secondItemPerHour))
			.build());

		return super.render(graphics);
	}

	// Extrapolates a count to an hourly rate based on the time since the plugin started.
	public long perHour(int quantity)
	{
		Duration duration = Duration.between(plugin.getStarted(), Instant.now());
		// The zero check stops a division by zero right at start. Worked example: 30 catches after
		// 15 minutes gives 30 × 3,600,000 / 900,000 = 120 per hour. Doing the math in double keeps
		// quantity × 3,600,000 from overflowing int.
		return duration.isZero() ? 0 : (int)
			((double) quantity * Duration.ofHours(1).toMillis() / duration.toMillis());
	}

	/**
	 * This must be filled before the labels block below runs, because initLabels reads these
	 * values as indexes.
	 */
	private static final int[] numericConstants = new int[12];
	static
	{
		initNumericConstants();
	}

	/**
	 * Slot 0 holds the title and slot 1 the elapsed-time label; slots 2, 4 and 6 hold row labels,
	 * and slots 3, 5 and 7 hold two-argument format strings.
	 */
	private static final String[] labels = new String[8];
	static
	{
		initLabels();
	}

	private static void initNumericConstants()
	{
		numericConstants[0] = 10;
		numericConstants[1] = 0;
		numericConstants[2] = 193;
		numericConstants[3] = 20;
		numericConstants[4] = 1;
		numericConstants[5] = 2;
		numericConstants[6] = 3;
		numericConstants[7] = 4;
		numericConstants[8] = 5;
		numericConstants[9] = 6;
		numericConstants[10] = 7;
		numericConstants[11] = 8;
	}

	private static void initLabels()
	{
		// numericConstants[1] and [4] to [10] resolve to slots 0 to 7 in order.
		// numericConstants[11], which is 8, is used only as the DES key length.
		labels[numericConstants[1]] = decryptDes("", "");
		labels[numericConstants[4]] = decryptDes("", "");
		labels[numericConstants[5]] = decryptDigestCipher("", "");
		labels[numericConstants[6]] = decryptXor("", "");
		labels[numericConstants[7]] = decryptDes("", "");
		labels[numericConstants[8]] = decryptXor("", "");
		labels[numericConstants[9]] = decryptDes("", "");
		labels[numericConstants[10]] = decryptDes("", "");
	}

	/**
	 * Hashes the key and keeps its first 8 bytes as the DES key, Base64-decodes the input,
	 * decrypts it and reads the result as UTF-8. Any exception prints a stack trace and returns
	 * null, which leaves that label null.
	 */
	private static String decryptDes(String encryptedString, String key)
	{
		try
		{
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), numericConstants[11]);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DES"));
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Works like decryptDes, except that the whole digest becomes the key with no truncation.
	 */
	private static String decryptDigestCipher(String encryptedString, String key)
	{
		try
		{
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, ""));
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Base64-decodes the input to text, then XORs each char with the key char at the same index
	 * modulo the key length, which cycles the key. For example, with a 3-char key, chars 0, 3 and
	 * 6 all use key char 0.
	 */
	private static String decryptXor(final String encrypted, final String key)
	{
		final String decdoedValue = new String(
			Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder decrypted = new StringBuilder();
		for (int i = numericConstants[1], j = numericConstants[1]; i < decdoedValue.toCharArray().length; i++, j++)
		{
			decrypted.append((char)
				(decdoedValue.toCharArray()[i] ^ key.toCharArray()[j % key.toCharArray().length]));
		}
		return String.valueOf(decrypted);
	}
}
