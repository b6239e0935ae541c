/*
 * Runs a jbox2d simulation of the container's child views inside a circular wall and moves the
 * views to match it. updateBodies creates the world and gives each child tagged true under
 * circle_tag a dynamic circle body, stored under body_tag. onDraw draws the wall and builds its
 * static fixtures once. It then steps the world, copies each body's position and angle back to its
 * view and invalidates the container. The wall is built from the height given to setSize, so
 * setSize must come first.
 */
package ui.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sx.mdlottery.R;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;

import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import java.util.ArrayList;
import java.util.Random;

import org.jbox2d.common.Vec2;

public class PoolBallRenderer {

    private float density = 10.0f;

    private float friction = 0.2f;

    private float restitution = 0.4f;

    private Context context;

    private World world;

    private ViewGroup container;

    private int width;

    private int height;

    private boolean running = true;

    private int velocityIterations = 2;

    private int positionIterations = 5;

    private float timeStep = 1f / 60f;

    /**
     * Pixels per world unit: a 100 px distance on screen is 2 units in the physics world.
     */
    private int scale = 50;

    private final Random random;

    private Paint paint;

    public float toPixels(float value) {
        return value * scale;
    }

    public PoolBallRenderer(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        random = new Random();
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(4.0f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    public float toWorld(float value) {
        return value / scale;
    }

    private float toDegrees(float value) {
        return value / 3.14f * 180f;
    }

    private void createBody(World world, final View view) {
        if (world == null)
            return;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.DYNAMIC;
        // The body origin is the view's center in world units; for example x=100 and width=60 give
        // 130 px, or 2.6.
        bodyDef.position.set(toWorld(view.getX() + view.getWidth() / 2), toWorld(view.getY() + view.getHeight() / 2));
        Shape shape = null;
        Boolean tag = (Boolean) view.getTag(R.id.circle_tag);
        // Views not tagged as circles get no body, so onDraw never moves them and pulse only logs
        // them.
        if (tag != null && tag)
            shape = createCircle(view);
        if (shape == null)
            return;
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.friction = this.friction;
        fixtureDef.restitution = this.restitution;
        fixtureDef.density = this.density;

        Body body = world.createBody(bodyDef);
        body.createFixture(fixtureDef);

        view.setTag(R.id.body_tag, body);

        // Each ball starts with a random velocity between 0 and 1 unit per second on each axis.
        Vec2 vec21 = new Vec2(random.nextFloat(), random.nextFloat());

        body.setLinearVelocity(vec21);
    }

    private Shape createCircle(View view) {
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(toWorld(view.getWidth() / 2));
        return circleShape;
    }

    private void syncBodies(boolean createAll, Context context) {
        if (world == null) {
            // Gravity of 10 along +y points down the screen, because view y grows downward.
            world = new World(new Vec2(0.0f, 10f));
        }
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            int pos = 0;
            // The plain view tag, if set, must be an Integer; -1 keeps the view out of the
            // simulation.
            if (childAt.getTag() != null) {
                pos = (int) childAt.getTag();
            }

            Body tag = (Body) childAt.getTag(R.id.body_tag);
            // Without createAll, only views lacking a body get one; with it, existing bodies are
            // destroyed and rebuilt from the views' current positions.
            if (pos != -1 && (tag == null || createAll)) {
                if (tag != null) {
                    world.destroyBody(tag);
                    childAt.setTag(R.id.body_tag, null);
                }
                createBody(world, childAt);
            }
        }
    }

    // 每项为 {x, y, 半边长, 角度}，描述圆周上的一段边界
    public ArrayList buildCirclePoints(int desityCirclePonits, int r) {

        // For n segments, beta steps by 2π/n over n+1 points, so the last point repeats the first,
        // and r·sin(π/n) is half the chord between neighbours. For n=36 and r=100, the half chord
        // is about 8.72 and the first point is (200, 100).
        double alpha = 2 * Math.PI / desityCirclePonits;

        Double r2 = Double.valueOf(r * Math.sin(Math.PI / desityCirclePonits));


        ArrayList data = new ArrayList();
        for (int i = 0; i < desityCirclePonits + 1; i++) {
            Double beta = alpha * i;
            Double x = r * Math.cos(beta);
            Double y = r * Math.sin(beta);

            float[] point = {x.floatValue() + r, y.floatValue() + r, r2.floatValue(), beta.floatValue()};
            data.add(point);
        }
        return data;
    }

    private boolean drawn = false;

    private void drawBoundary(Canvas canvas) {
        canvas.drawCircle(width / 2, height / 2, height / 2, paint);

        // The fixtures are built only once; without this flag, every frame would add another wall
        // body to the world.
        if (drawn)
            return;
        final BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.STATIC;
        bodyDef.position.set(0, 0);
        Body vBody = world.createBody(bodyDef);
        FixtureDef fixtureDef = new FixtureDef();

        fixtureDef.density = 1f;
        fixtureDef.friction = 0.3f;
        fixtureDef.restitution = 0.5f;
        ArrayList pointsBuild = buildCirclePoints(36, Double.valueOf(height / 2).intValue());
        for (int i = 0; i < pointsBuild.size(); i++) {
            float[] ints = (float[]) pointsBuild.get(i);

            float x = ints[0];
            float y = ints[1];
            float width = ints[2];
            float jd = ints[3];
            PolygonShape shape = new PolygonShape();
            Vec2 vec2 = new Vec2(toWorld(x), toWorld(y));
            // Each segment is a box with zero half-width and half-height equal to half the chord,
            // centered on its point and rotated by beta radians. At beta 0 it stands vertical at
            // the rightmost point, tangent to the circle.
            shape.setAsBox(0, toWorld(width), vec2, jd);

            fixtureDef.shape = shape;
            vBody.createFixture(fixtureDef);
        }
        drawn = true;
    }

    public void onDraw(final Canvas canvas) {
        if (world != null)
            drawBoundary(canvas);
        // The wall is drawn before this check, so a stopped renderer still paints it but leaves
        // the balls where they are.
        if (!running || world == null)
            return;

        world.step(this.timeStep, this.velocityIterations, this.positionIterations);

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = container.getChildAt(i);
            final Body body = (Body) childAt.getTag(R.id.body_tag);
            if (body != null) {
                // The body position is the ball's center, so half the view size is subtracted; for
                // example 2.6 units is 130 px, minus 30 for a 60 px view, giving 100.
                float x = toPixels(body.getPosition().x) - childAt.getWidth() / 2;
                float y = toPixels(body.getPosition().y) - childAt.getHeight() / 2;
                childAt.setX(x);
                childAt.setY(y);

                float angle = body.getAngle() % 360f;
                float aa = toDegrees(angle);
                childAt.setRotation(aa);
            }
        }
        container.invalidate();
    }

    /**
     * onDraw does nothing until a world exists, and only this call creates one.
     */
    public void updateBodies(boolean createAll) {
        this.syncBodies(createAll, context);
    }

    public void setSize(int width, int height) {
        // Takes 10 px off each dimension; a 500 px tall view gives a wall radius of 245 px, which
        // is 4.9 world units.
        this.width = width - 10;
        this.height = height - 10;
    }

    public void start() {
        setRunning(true);
    }

    public void stop() {
        setRunning(false);
    }

    private void setRunning(boolean running) {
        this.running = running;
    }

    public void pulse() {
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Impulse components are whole numbers from 0 to 99 on each axis, applied at the
            // body's position so the ball gains speed without spin.
            Vec2 vec2 = new Vec2(random.nextInt(100), random.nextInt(100));
            View childAt = container.getChildAt(i);
            final Body body = (Body) childAt.getTag(R.id.body_tag);

            if (body != null) {
                body.applyLinearImpulse(vec2, body.getPosition());
                Log.e("btn", "有脉冲");
            } else {
                Log.e("btn", "body == null");
            }
        }
    }
}
