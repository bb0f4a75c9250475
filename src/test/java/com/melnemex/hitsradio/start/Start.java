package com.melnemex.hitsradio.start;

import android.app.Dialog;

import com.melnemex.hitsradio.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The start: runs the app from its launcher on the Robolectric host and plays a steps file, one step a
 * line: tap ID, type ID TEXT, item ID N, back, wait MS, network off|on, pick FILE. After each step it
 * prints the activity, any toast or dialog and the shown texts, and writes target/screens/NN.png.
 * "network off" lines before any other step take effect before the launch.
 * Not part of the test run: mvn test -Dtest=Start -Dsteps=FILE (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        List<String> steps = Files.readAllLines(new File(System.getProperty("steps", "start/example.steps")).toPath(), StandardCharsets.UTF_8);
        Host host = new Host();
        System.out.println("stub server: " + Host.server().urlMain());
        int first = 0;
        for (; first < steps.size(); first++) {
            String step = steps.get(first).trim();
            if (step.equals("network off")) host.network(false);
            else if (!step.isEmpty() && !step.startsWith("#")) break;
        }
        host.launch();
        report(host, 0, "launch");
        int n = 0;
        for (String line : steps.subList(first, steps.size())) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) continue;
            String[] w = step.split(" ", 3);
            switch (w[0]) {
                case "tap": host.tap(w[1]); break;
                case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "item": host.item(w[1], Integer.parseInt(w[2])); break;
                case "back": host.back(); break;
                case "wait": host.waitMs(Long.parseLong(w[1])); break;
                case "network": host.network("on".equals(w[1])); break;
                case "pick": host.pick(new File(w[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            report(host, ++n, step);
        }
        host.close();
    }

    private static void report(Host host, int n, String step) throws Exception {
        StringBuilder out = new StringBuilder();
        out.append(String.format("== %02d %s -> %s%n", n, step, host.current() == null ? "(none)" : host.current().getClass().getSimpleName()));
        String toast = host.newToast();
        if (toast != null) out.append("toast: ").append(toast).append('\n');
        android.content.Intent leaving = host.newOutside();
        if (leaving != null) out.append("opens outside the app: ").append(leaving.getAction()).append(' ').append(leaving.getDataString()).append('\n');
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.append("dialog: ").append(d.getClass().getSimpleName()).append('\n');
        }
        out.append(host.screenText());
        System.out.print(out);
        host.screenshot(new File(String.format("target/screens/%02d.png", n)));
    }
}
