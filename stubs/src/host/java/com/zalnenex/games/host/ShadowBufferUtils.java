/*
 * Stand-in for libGDX's native buffer code (no native library loads here): direct buffers and the
 * float copy that meshes use.
 */
package com.zalnenex.games.host;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BufferUtils.class)
public class ShadowBufferUtils {

	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
	}

	/** Copies numFloats floats from src[offset] to the start of dst, whatever its position and limit. */
	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		FloatBuffer floats = dst instanceof ByteBuffer
				? ((ByteBuffer) dst).duplicate().clear().order(ByteOrder.nativeOrder()).asFloatBuffer()
				: (FloatBuffer) ((FloatBuffer) dst).duplicate().clear();
		floats.put(src, offset, numFloats);
	}
}
