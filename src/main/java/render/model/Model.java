package render.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A triangle mesh shown by ModelRenderer: its bounds place the camera, draw renders it lit with
 * one normal per face.
 */
public class Model {

	public float minX, maxX, minY, maxY, minZ, maxZ;

	private final FloatBuffer vertices;
	private final FloatBuffer normals;
	private final int vertexCount;

	/**
	 * @param triangles x, y and z of each corner, three corners per triangle
	 */
	public Model( float[] triangles ) {
		vertexCount = triangles.length / 3;
		float[] faceNormals = new float[vertexCount * 3];
		minX = minY = minZ = Float.MAX_VALUE;
		maxX = maxY = maxZ = -Float.MAX_VALUE;
		for (int i = 0; i < vertexCount * 3; i += 3) {
			minX = Math.min( minX, triangles[i] );
			maxX = Math.max( maxX, triangles[i] );
			minY = Math.min( minY, triangles[i + 1] );
			maxY = Math.max( maxY, triangles[i + 1] );
			minZ = Math.min( minZ, triangles[i + 2] );
			maxZ = Math.max( maxZ, triangles[i + 2] );
		}
		for (int t = 0; t + 9 <= vertexCount * 3; t += 9) {
			float ux = triangles[t + 3] - triangles[t], uy = triangles[t + 4] - triangles[t + 1], uz = triangles[t + 5] - triangles[t + 2];
			float vx = triangles[t + 6] - triangles[t], vy = triangles[t + 7] - triangles[t + 1], vz = triangles[t + 8] - triangles[t + 2];
			float[] n = { uy * vz - uz * vy, uz * vx - ux * vz, ux * vy - uy * vx };
			for (int c = 0; c < 9; c++) {
				faceNormals[t + c] = n[c % 3];
			}
		}
		vertices = floatBuffer( triangles );
		normals = floatBuffer( faceNormals );
	}

	private static FloatBuffer floatBuffer( float[] values ) {
		FloatBuffer buffer = ByteBuffer.allocateDirect( 4 * values.length ).order( ByteOrder.nativeOrder() ).asFloatBuffer();
		buffer.put( values ).position( 0 );
		return buffer;
	}

	public void draw( GL10 gl ) {
		gl.glEnableClientState( GL10.GL_VERTEX_ARRAY );
		gl.glEnableClientState( GL10.GL_NORMAL_ARRAY );
		gl.glVertexPointer( 3, GL10.GL_FLOAT, 0, vertices );
		gl.glNormalPointer( GL10.GL_FLOAT, 0, normals );
		gl.glDrawArrays( GL10.GL_TRIANGLES, 0, vertexCount );
		gl.glDisableClientState( GL10.GL_NORMAL_ARRAY );
	}
}
