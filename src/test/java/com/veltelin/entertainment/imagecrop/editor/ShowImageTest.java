/*
 * Exercises Show_image under Robolectric, with each test starting from a fresh activity that setUp
 * opens on a green photo placed in Capture_image.cropped. Helpers click buttons by the word they
 * show, write a sticker through the text editor, and build multi-pointer touch events. The tests
 * cover the font previews and the text editor's Done, Cancel, font and colour controls. They also
 * cover dragging and pinching a sticker, saving the picture to storage, and sharing it, including
 * a failing store and a missing photo.
 */
package com.veltelin.entertainment.imagecrop.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShowImageTest {
    private Bitmap photo;
    private Show_image activity;

    @Before
    public void setUp() {
        photo = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // Show_image reads this static when it is created, so it must be set before the activity
        // is built; the static outlives each test, so setUp sets it every time.
        Capture_image.cropped = photo;
        activity = Robolectric.buildActivity(Show_image.class).setup().get();
    }

    /** Clicks the button that shows this word, as the user does. */
    private void click(String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may show the word, so a word shown on two buttons fails with that word
        // as the message rather than clicking the wrong one.
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
    }

    private Show_image.StickerTextView writeSticker(String text) {
        activity.btext.performClick();
        activity.texteditt.setText(text);
        click("Done");
        // Takes _root's last child as the sticker that Done has just added.
        return (Show_image.StickerTextView) activity._root.getChildAt(activity._root.getChildCount() - 1);
    }

    private static TextView textOf(Show_image.StickerTextView sticker) {
        // StickerView adds the main view before the flip control, so child 0 is the sticker's
        // TextView.
        return (TextView) sticker.getChildAt(0);
    }

    @Test
    public void opensOnPhotoWithEachFontPreviewed() {
        assertSame(photo, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());
        ViewGroup fonts = (ViewGroup) activity.defb.getParent();
        // Every child must be a Button with its own font: once the default Button typeface is
        // removed, 34 distinct faces remain, so none of the 34 used the default and no two shared
        // a face.
        assertEquals(34, fonts.getChildCount());
        Set<Typeface> typefaces = new HashSet<>();
        for (int i = 0; i < fonts.getChildCount(); i++) {
            typefaces.add(((Button) fonts.getChildAt(i)).getTypeface());
        }
        typefaces.remove(new Button(activity).getTypeface());
        assertEquals(34, typefaces.size());
        assertTrue(typefaces.contains(activity.precioutf));
        assertEquals(View.VISIBLE, activity.msave.getVisibility());
        assertEquals(View.VISIBLE, activity.mshare.getVisibility());
        assertEquals(View.VISIBLE, activity.btext.getVisibility());
    }

    @Test
    public void doneMakesStickerWithTextColourAndFont() {
        activity.btext.performClick();
        // Opening the editor attaches textv to textf and hides save, share and the text button.
        assertSame(activity.textf, activity.textv.getParent());
        assertEquals(View.GONE, activity.msave.getVisibility());
        assertEquals(View.GONE, activity.mshare.getVisibility());
        assertEquals(View.GONE, activity.btext.getVisibility());
        activity.texteditt.setText("Hello");
        activity.texteditt.setTextColor(Color.RED);
        activity.luisab.performClick();
        click("Done");

        assertNull(activity.textv.getParent());
        // _root holds one child before any sticker, so two children means Done added exactly one.
        assertEquals(2, activity._root.getChildCount());
        Show_image.StickerTextView sticker = (Show_image.StickerTextView) activity._root.getChildAt(1);
        assertEquals("Hello", sticker.getText());
        assertEquals(Color.RED, textOf(sticker).getCurrentTextColor());
        assertEquals(activity.luisatf, textOf(sticker).getTypeface());
        assertEquals(View.VISIBLE, activity.btext.getVisibility());
    }

    @Test
    public void doneWithoutTextKeepsEditorOpen() {
        activity.btext.performClick();
        click("Done");

        assertEquals("Write some text", ShadowToast.getTextOfLatestToast());
        assertSame(activity.textf, activity.textv.getParent());
        assertEquals(1, activity._root.getChildCount());
    }

    @Test
    public void fontListSetsEditorFontUntilNextText() {
        activity.btext.performClick();
        // The font list stays hidden until Font is clicked.
        assertEquals(View.GONE, activity.scrollrelativel.getVisibility());
        click("Font");
        assertEquals(View.VISIBLE, activity.scrollrelativel.getVisibility());
        activity.luisab.performClick();
        assertEquals(activity.luisatf, activity.texteditt.getTypeface());
        click("Cancel");
        activity.btext.performClick();
        // Reopening the editor resets its font to deftf, even after luisab was picked.
        assertEquals(activity.deftf, activity.texteditt.getTypeface());
        click("Cancel");

        // A new text starts again from the default font.
        assertEquals(activity.deftf, textOf(writeSticker("Next")).getTypeface());
    }

    @Test
    public void colourDialogOkColoursTextAndCancelKeepsIt() {
        activity.btext.performClick();
        click("Font");
        // Colour hides the font list again and shows an AlertDialog.
        click("Colour");
        assertEquals(View.GONE, activity.scrollrelativel.getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so that work posted by the dialog button finishes before the colour
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLUE, activity.texteditt.getCurrentTextColor());

        activity.texteditt.setTextColor(Color.YELLOW);
        click("Colour");
        // Negative leaves the colour that was set just before, yellow here.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.YELLOW, activity.texteditt.getCurrentTextColor());
    }

    @Test
    public void cancelClosesEditorWithoutSticker() {
        activity.btext.performClick();
        activity.texteditt.setText("Gone");
        click("Cancel");

        assertNull(activity.textv.getParent());
        assertEquals(1, activity._root.getChildCount());
        assertEquals(View.VISIBLE, activity.msave.getVisibility());
        assertEquals(View.VISIBLE, activity.mshare.getVisibility());
        assertEquals(View.VISIBLE, activity.btext.getVisibility());
    }

    /**
     * Makes one pointer per x, y pair, with ids counting from 0; touch(ACTION_MOVE, 10, 10, 40,
     * 10) has two pointers, and an odd last value is dropped by the integer division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Both times are now, with no meta state or buttons and a precision of 1 on both axes.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Native graphics mode makes text measuring and bitmap encoding real, so text widths and saved
     * pixels can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dragMovesAndPinchScalesWithTextFitted() {
        final List<Boolean> scaling = new ArrayList<>();
        // btext sets the sticker font; the sticker is made as tsave makes it, with onScaling watched.
        activity.btext.performClick();
        activity.cancel(null);
        // An anonymous subclass of the inner class, created through the activity, records each
        // onScaling call.
        Show_image.StickerTextView sticker = activity.new StickerTextView(activity) {
            @Override
            protected void onScaling(boolean scaleUp) {
                scaling.add(scaleUp);
            }
        };
        sticker.setText("Hello world");
        activity._root.addView(sticker);
        // Idling lets layout run, so the sticker gets its size and its text is fitted to the
        // width.
        ShadowLooper.idleMainLooper();
        TextView text = textOf(sticker);
        float fitted = text.getTextSize();
        assertTrue(fitted < 800);
        assertTrue(text.getPaint().measureText("Hello world") <= text.getWidth());

        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 40));
        // A down at 10, 10 and then a move to 60, 40 shift the sticker from 0, 0 by 60 − 10 = 50
        // and 40 − 10 = 30.
        assertEquals(50, sticker.getX(), 0.5);
        assertEquals(30, sticker.getY(), 0.5);

        int width = sticker.getWidth();
        // Puts pointer index 1 into the action's index bits, as a second finger going down does;
        // its fingers start 20 apart, which becomes lastSpan.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        sticker.dispatchTouchEvent(touch(pointerDown, 10, 10, 30, 10));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 40, 10));
        ShadowLooper.idleMainLooper();
        // A span of 30 against 20 scales the layout width by 30 / 20 = 1.5, and the refitted text
        // grows with it.
        assertEquals(1.5 * width, sticker.getWidth(), 1);
        assertTrue(text.getTextSize() > fitted);
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 10, 30, 10));
        // Growing reports true, and moving back from a span of 30 to 20 reports false.
        assertEquals(List.of(true, false), scaling);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesPictureWithStickers() {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Text on Photo");
        activity.msave.performClick();
        // A save with no sticker yields one file, which is decoded for comparison and then deleted
        // so the next listing holds only the new save.
        File[] plain = dir.listFiles();
        assertEquals(1, plain.length);
        Bitmap withoutSticker = BitmapFactory.decodeFile(plain[0].getPath());
        assertTrue(plain[0].delete());

        writeSticker("Hello");
        ShadowLooper.idleMainLooper();
        // Drops _root's drawing cache before the second save, so the picture is drawn again with
        // the sticker in it.
        activity._root.destroyDrawingCache();
        activity.msave.performClick();

        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image_\\d+\\.jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(500, picture.getWidth());
        assertEquals(700, picture.getHeight());
        // The sticker must change the pixels compared with the plain save.
        assertFalse(picture.sameAs(withoutSticker));
        assertEquals("Image has been saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsPhotoThroughChooser() {
        activity.mshare.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Shared photo", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent sits inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The photo goes out as a content URI rather than a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertEquals("Photo: https://play.google.com/store/apps/details?id="
                + "com.veltelin.entertainment.imagecrop.editor", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWhenStoreFailsOnlyTellsSo() {
        // The store's first insert gets id 1; writing the image there fails, so insertImage gives null.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The supplier throws whenever the output stream for that URI is opened.
        resolver.registerOutputStreamSupplier(ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), () -> {
            throw new SecurityException("no storage permission");
        });
        activity.mshare.performClick();

        assertEquals("Image could not be shared", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no chooser is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareWithoutPhotoOnlyTellsSo() {
        // Rebuilding after clearing cropped gives an editor that has no photo.
        Capture_image.cropped = null;
        activity = Robolectric.buildActivity(Show_image.class).setup().get();
        activity.mshare.performClick();

        assertEquals("No image exists", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
