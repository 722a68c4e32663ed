/*
 * Stand-in for libGDX's native image code (no native library loads here): images are decoded
 * with javax.imageio into RGBA8888 pixels, which textures upload and getPixel reads.
 */
package com.zalnenex.games.host;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Gdx2DPixmap.class)
public class ShadowGdx2DPixmap {
	private static final Map<Long, ByteBuffer> pixels = new HashMap<Long, ByteBuffer>();
	private static final Map<Long, Integer> widths = new HashMap<Long, Integer>();
	private static long lastPtr;

	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		} catch (IOException e) {
			return null;
		}
		if (image == null)
			return null;
		int width = image.getWidth(), height = image.getHeight();
		ByteBuffer rgba = ByteBuffer.allocateDirect(width * height * 4);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++) {
				int argb = image.getRGB(x, y);
				rgba.putInt((argb << 8) | (argb >>> 24));
			}
		rgba.flip();
		long ptr = ++lastPtr;
		pixels.put(ptr, rgba);
		widths.put(ptr, width);
		nativeData[0] = ptr;
		nativeData[1] = width;
		nativeData[2] = height;
		// Always RGBA8888 here, whereas libGDX's native loader keeps the image's own channel
		// count, for example RGB888 for an image without alpha.
		nativeData[3] = Gdx2DPixmap.GDX2D_FORMAT_RGBA8888;
		return rgba;
	}

	@Implementation
	protected static void free(long pixmap) {
		pixels.remove(pixmap);
		widths.remove(pixmap);
	}

	/** The pixel as RGBA8888 packed 0xRRGGBBAA. */
	@Implementation
	protected static int getPixel(long pixmap, int x, int y) {
		return pixels.get(pixmap).getInt((y * widths.get(pixmap) + x) * 4);
	}
}
