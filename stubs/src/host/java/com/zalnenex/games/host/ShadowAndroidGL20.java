/*
 * GL driver stand-in for running the game under Robolectric: every GL call is a no-op but for the
 * ids and statuses that libGDX checks when it builds shaders and frees textures.
 */
package com.zalnenex.games.host;

import com.badlogic.gdx.backends.android.AndroidGL20;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGL20.class)
public class ShadowAndroidGL20 {
	private static int lastId;

	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected int glCreateShader(int type) {
		return ++lastId;
	}

	@Implementation
	protected int glGenTexture() {
		return ++lastId;
	}

	@Implementation
	protected int glCreateProgram() {
		return ++lastId;
	}

	@Implementation
	protected void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Every shader compiles in this stub; any other queried value reads 0.
		params.put(0, pname == GL20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GL20.GL_LINK_STATUS ? 1 : 0);
	}
}
