package stubs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.view.View;

import com.fendadex.microid.microapps.Screens;
import com.fendadex.microid.microapps.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
* The start: the stub server, then App and HomeActivity in Robolectric; once Home has loaded, its
* texts are printed and the screen is saved as target/home.png.
*/
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

  @Test
  public void launch() throws Exception {
    StubServer.start();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    for (int i = 0; i < 100; i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(30);
    }
    View root = home.getWindow().getDecorView();
    System.out.println("Home shows:\n" + Screens.texts(home));
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/home.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/home.png");
  }
}
