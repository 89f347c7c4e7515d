package com.galvavo.lensesdeal;

import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvavo.lensesdeal.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The app's start (README, "Start the app"): the shop server stand-in on port 8089, then
 * MainActivity as its launcher would start it under Robolectric. On this first run Home asks for
 * the language and English is picked, as a user would; once Home has its data a screenshot of
 * the screen is written to target/home.png. Not a test: surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopTestSupport shop = new ShopTestSupport();
        shop.start();
        try {
            MainActivity activity = ShopTestSupport.launchMain();

            DialogFragment language = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
            if (language != null) {
                language.getView().findViewById(R.id.btnDone).performClick();
            }

            RecyclerView brands = activity.findViewById(R.id.rvBrands);
            RecyclerView items = activity.findViewById(R.id.rvProducts);
            if (!ShopTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() > 0
                    && items.getAdapter().getItemCount() > 0)) {
                throw new IllegalStateException("Home got no data from the shop server");
            }
            // Two seconds on the app's clock for the pictures to come, drawing the screen as the
            // display would, so that their fade-in runs.
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                bitmap.eraseColor(0);
                screen.draw(new Canvas(bitmap));
                Thread.sleep(25);
            }
            File file = new File("target/home.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen written to " + file.getAbsolutePath());
        } finally {
            shop.stop();
        }
    }
}
