package lv.zentabex.app.sections.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.Start;
import lv.zentabex.app.utils.url.LinkProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** Job 23: the top pictures contest. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    private Server server;
    private final Start app = new Start();

    @Before
    public void start() throws Exception {
        server = Server.start(Path.of("stubs/server/data.json"), 0, 0);
        System.setProperty("zentabex.port", String.valueOf(server.port()));
        app.open(MainActivity.class);
        app.step("type email anna@example.com");
        app.step("type password anna-pass-1");
        app.step("tap login_button");
    }

    @After
    public void stop() {
        server.stop();
    }

    static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private List<String> screen() {
        return texts(app.top().getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void voteOnTwoPictures() throws Exception {
        LinkProcessor.process(app.top(), "/rate/vote");
        app.step("shot target/rate-vote.png");
        app.step("tap Vote");
        app.step("shot target/rate-vote.png");
        System.out.println("VOTE " + app.top() + screen());
        app.step("tap vote");
        System.out.println("VOTE1 " + app.top() + screen());
        app.step("tap vote");
        System.out.println("VOTE2 " + app.top() + screen());
        app.step("tap Best");
        app.step("shot target/rate-best.png");
        System.out.println("BEST " + app.top() + screen());
        app.step("tap My pictures");
        app.step("shot target/rate-my.png");
        System.out.println("MY " + app.top() + screen());
    }
}
