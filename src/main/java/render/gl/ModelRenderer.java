/*
 * Renders a Model with fixed-function OpenGL ES 1.x, optionally with a grid and coloured axes.
 * Callers drive the view through public pan, rotation and zoomFactor fields, while the colour and
 * grid/axis toggles are static and shared by every instance. onSurfaceCreated sets up depth,
 * lighting and projection mode, and onSurfaceChanged loads the perspective. onDrawFrame draws only
 * while a static frame budget lasts, so callers must reset it with resetFrameCount or setModel
 * before changes appear.
 */
package render.gl;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import render.model.Model;

public class ModelRenderer
	implements GLSurfaceView.Renderer {

	public static float colorRed, colorGreen, colorBlue, alpha;
	public static boolean showAxes;
	public static boolean showGrid;

	public float angleX;
	public float angleY;
	public float initialZoom;
	public float panX = 0.0f;
	public float panY = 0.0f;
	public float zoomFactor = 1.0f;
	private float currentScale = 1.0f;
	private float savedScale = 1.0f;
	private boolean scaleLimited;
	private float maxScale;
	private float minScale;

	private Model model;
	// Number of frames still to be drawn before rendering stops
	private static int framesLeft = 5;

	public ModelRenderer( Model m ) {
		model = m;
		computeInitialZoom();
	}

	private void drawGrid( GL10 gl ) {
		List<Float> gridVertices = new ArrayList<>();

		// Each loop emits 41 lines (i from -100 to 100 in steps of 5) as pairs of xyz endpoints in
		// the z=0 plane, giving 492 floats, i.e. 164 vertices for glDrawArrays below.
		for (int i = -100; i <= 100; i = i + 5) {
			gridVertices.add((float) i);
			gridVertices.add(-100f);
			gridVertices.add(0f);
			gridVertices.add((float) i);
			gridVertices.add(100f);
			gridVertices.add(0f);
		}
		for (int i = -100; i <= 100; i = i + 5) {
			gridVertices.add(-100f);
			gridVertices.add((float) i);
			gridVertices.add(0f);
			gridVertices.add(100f);
			gridVertices.add((float) i);
			gridVertices.add(0f);
		}

		gl.glVertexPointer( 3, GL10.GL_FLOAT, 0,listToFloatBuffer(gridVertices) );
		gl.glLineWidth( 1.0f );

		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 0.5f, 0.5f, 0.5f, 1.0f } , 0 );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 0.5f, 0.5f, 0.5f, 1.0f } , 0 );

		gl.glDrawArrays( GL10.GL_LINES, 0, gridVertices.size() / 3 );
	}

	private void drawAxes( GL10 gl ) {
		gl.glLineWidth( 3.0f );
		// Six vertices form three segments: indices 0–1 along x (red), 2–3 along y (blue), 4–5
		// along z (green).
		gl.glVertexPointer( 3, GL10.GL_FLOAT, 0,toFloatBuffer( new float[] { -100, 0, 0, 100, 0, 0, 0, -100, 0, 0, 100, 0, 0, 0, -100, 0, 0, 100 } ) );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 1.0f, 0.0f, 0.0f, 0.75f } , 0 );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 1.0f, 0.0f, 0.0f, 0.5f } , 0 );
		gl.glDrawArrays( GL10.GL_LINES, 0, 2 );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 0.0f, 0.0f, 1.0f, 0.75f } , 0 );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 0.0f, 0.0f, 1.0f, 0.5f } , 0 );
		gl.glDrawArrays( GL10.GL_LINES, 2, 2 );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 0.0f, 1.0f, 0.0f, 0.75f } , 0 );
		gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 0.0f, 1.0f, 0.0f, 0.5f } , 0 );
		gl.glDrawArrays( GL10.GL_LINES, 4, 2 );
	}

	private FloatBuffer toFloatBuffer(float[] source) {

		// GL reads vertex and light data from direct, native-ordered storage at 4 bytes per float,
		// and the position is reset to 0 so GL reads from the first element.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * source.length);
		byteBuffer.order(ByteOrder.nativeOrder());
		FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
		floatBuffer.put(source);
		((Buffer) floatBuffer).position(0);

		return floatBuffer;
	}

	private FloatBuffer listToFloatBuffer(List<Float> floatList) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * floatList.size());
		byteBuffer.order(ByteOrder.nativeOrder());
		FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
		float[] floatArray = new float[floatList.size()];
		for (int i = 0; i < floatList.size(); i++) {
			floatArray[i] = floatList.get(i);
		}
		floatBuffer.put(floatArray);
		((Buffer) floatBuffer).position(0);
		return floatBuffer;
	}

	/**
	 * The largest bounding-box extent, doubled and negated, becomes the z offset that pushes the
	 * model away from the viewer; extents 10, 40 and 20 give -80.
	 */
	private void computeInitialZoom() {
		float xZoom = model.maxX - model.minX;
		float yZoom = model.maxY - model.minY;
		float zZoom = model.maxZ - model.minZ;

		initialZoom = xZoom;
		if (initialZoom < yZoom)
			initialZoom = yZoom;
		if (initialZoom < zZoom)
			initialZoom = zZoom;
		initialZoom *= -2;

	}

	/**
	 * framesLeft is static, so this restarts the five-frame budget for every renderer instance.
	 */
	public void resetFrameCount() {
		framesLeft = 5;
	}

	public void setModel( Model m ) {
		model = m;
		computeInitialZoom();
		framesLeft = 5;
	}

	/**
	 * Folds the current scale into savedScale and resets zoomFactor, so the next frame keeps the
	 * same size and a new gesture scales from it; currentScale 3 becomes savedScale 3, and a later
	 * zoomFactor of 1.5 yields 4.5.
	 */
	public void resetScale() {
		savedScale = currentScale;
		currentScale = 1.0f;
		zoomFactor = 1.0f;
	}

	@Override
	public void onDrawFrame( GL10 gl ) {
		if( model == null )
			return;
		// Once the budget is spent, the frame returns without clearing or issuing any draw call.
		if( framesLeft < 1 )
			return;
		framesLeft--;
		gl.glLoadIdentity();
		gl.glClear( GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT );

		// panY is negated, so a positive panY shifts the scene toward negative y.
		gl.glTranslatef( panX, -panY, 0 );

		gl.glTranslatef( 0, 0, initialZoom );
		gl.glRotatef( angleX, 0, 1, 0 );
		gl.glRotatef( angleY, 1, 0, 0 );
		gl.glPopMatrix();
		Log.i("angle", "angleX" + angleX+"angleY"+angleY);

		// savedScale 2 and zoomFactor 1.5 give 3; with scaleLimited set and maxScale 2.5 this is
		// clamped to 2.5.
		currentScale = savedScale * zoomFactor;
		if( scaleLimited ) {
			if( currentScale > maxScale )
				currentScale = maxScale;
			if( currentScale < minScale )
				currentScale = minScale;
		}
		gl.glScalef( currentScale, currentScale, currentScale );

		gl.glEnableClientState( GL10.GL_VERTEX_ARRAY );
		gl.glMatrixMode( GL10.GL_MODELVIEW );

		if( showGrid )
			drawGrid( gl );
		if( showAxes )
			drawAxes( gl );

		if( showAxes ) {
			gl.glLineWidth( 3.0f );
			gl.glVertexPointer( 3, GL10.GL_FLOAT, 0,toFloatBuffer( new float[] { -100, 0, 0, 100, 0, 0, 0, -100, 0, 0, 100, 0, 0, 0, -100, 0, 0, 100 } ) );
			gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 1.0f, 0.0f, 0.0f, 0.75f } , 0 );
			gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 1.0f, 0.0f, 0.0f, 0.5f } , 0 );
			gl.glDrawArrays( GL10.GL_LINES, 0, 2 );
			gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 0.0f, 0.0f, 1.0f, 0.75f } , 0 );
			gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 0.0f, 0.0f, 1.0f, 0.5f } , 0 );
			gl.glDrawArrays( GL10.GL_LINES, 2, 2 );
			gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  new float[] { 0.0f, 1.0f, 0.0f, 0.75f } , 0 );
			gl.glMaterialfv( GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE,  new float[] { 0.0f, 1.0f, 0.0f, 0.5f } , 0 );
			gl.glDrawArrays( GL10.GL_LINES, 4, 2 );
		}

		if( model != null ) {
			gl.glMaterialfv( GL10.GL_FRONT,GL10.GL_AMBIENT,  new float[] { 0.75f, 0.75f, 0.75f, 1.0f },  0 );
			gl.glMaterialfv( GL10.GL_FRONT,GL10.GL_DIFFUSE,  new float[] { 0.75f, 0.75f, 0.75f, 1.0f },  0 );
			// With GL_COLOR_MATERIAL on, the glColor4f below sets the material colour in place of
			// the grey just given. Disabling it afterward lets the grid and axes keep their
			// glMaterialfv colours, and the push/pop pair keeps transforms made inside model.draw
			// from carrying over.
			gl.glEnable( GL10.GL_COLOR_MATERIAL );
			gl.glPushMatrix();
			gl.glColor4f( colorRed, colorGreen, colorBlue, 1.0f );
			model.draw( gl );
			gl.glPopMatrix();
			gl.glDisable( GL10.GL_COLOR_MATERIAL );
		}
	}

	@Override
	public void onSurfaceChanged( GL10 gl, int width, int height ) {
		if( model == null )
			return;
		gl.glViewport( 0, 0, width, height );

		gl.glLoadIdentity();
		gl.glClear( GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT );

		// Sets a 45° vertical field of view, an aspect ratio from the surface size and a depth
		// range of 1 to 5000. It lands in the projection matrix because onSurfaceCreated left
		// GL_PROJECTION as the current mode.
		GLU.gluPerspective( gl, 45.0f, (float) width / (float) height, 1.0f, 5000.0f );

		gl.glMatrixMode( GL10.GL_MODELVIEW );
		GLU.gluLookAt( gl, 0, 0, 100, 0, 0, 0, 0, 1, 0 );
	}

	@Override
	public void onSurfaceCreated( GL10 gl, EGLConfig config ) {
		// If no model exists when the surface is created, none of the depth, blend or lighting
		// state below is configured, and a later setModel does not redo it.
		if( model == null )
			return;

		gl.glEnable( GL10.GL_BLEND );
		gl.glClearDepthf( 1.0f );
		gl.glEnable( GL10.GL_DEPTH_TEST );
		gl.glDepthFunc( GL10.GL_LEQUAL );
		gl.glHint( GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST );
		gl.glEnable( GL10.GL_NORMALIZE );
		gl.glShadeModel( GL10.GL_SMOOTH );
		gl.glMatrixMode( GL10.GL_PROJECTION );
		gl.glEnable( GL10.GL_LIGHTING );

		gl.glLightModelfv( GL10.GL_LIGHT_MODEL_AMBIENT, toFloatBuffer( new float[] { 0.5f, 0.5f, 0.5f, 1.0f } ) );
		gl.glLightfv( GL10.GL_LIGHT0, GL10.GL_AMBIENT_AND_DIFFUSE,   new float[] { 0.3f, 0.3f, 0.3f, 1.0f } ,	0 );
		// A w of 1 makes LIGHT0 a positional light at z = 1000.
		gl.glLightfv( GL10.GL_LIGHT0, GL10.GL_POSITION,  new float[] { 0.0f, 0.0f, 1000.0f, 1.0f } , 0 );
		gl.glEnable( GL10.GL_LIGHT0 );
	}
}
