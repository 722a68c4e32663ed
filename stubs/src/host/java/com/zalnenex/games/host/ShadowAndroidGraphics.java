/*
 * Renderer stand-in for running the game under Robolectric: there is no EGL here, so the GL check
 * passes and surface creation does what libGDX does minus its EGL calls.
 */
package com.zalnenex.games.host;

import android.view.Display;

import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Cubemap;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.WindowedMean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@RealObject
	private AndroidGraphics real;

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	/**
	 * Here config is ignored (GameHost passes null), whereas libGDX reads the buffer sizes from
	 * the config and logs them, so the buffer format is never set from it.
	 */
	@Implementation
	protected void onSurfaceCreated(GL10 gl, EGLConfig config) {
		ReflectionHelpers.callInstanceMethod(real, "setupGL", ClassParameter.from(GL10.class, gl));
		ReflectionHelpers.callInstanceMethod(real, "updatePpi");
		AndroidApplicationBase app = ReflectionHelpers.getField(real, "app");
		Mesh.invalidateAllMeshes(app);
		Texture.invalidateAllTextures(app);
		Cubemap.invalidateAllCubemaps(app);
		ShaderProgram.invalidateAllShaderPrograms(app);
		FrameBuffer.invalidateAllFrameBuffers(app);
		Display display = app.getWindowManager().getDefaultDisplay();
		ReflectionHelpers.setField(real, "width", display.getWidth());
		ReflectionHelpers.setField(real, "height", display.getHeight());
		ReflectionHelpers.setField(real, "mean", new WindowedMean(5));
		ReflectionHelpers.setField(real, "lastFrameTime", System.nanoTime());
		gl.glViewport(0, 0, display.getWidth(), display.getHeight());
	}
}
