/*
 * Shows a cropped bitmap, lets the user place styled text stickers over it, and saves or shares
 * the result. onCreate displays the bitmap and builds a text-editor panel that is inflated but not
 * yet attached; each font button in the panel is drawn in its own font as a preview. btext
 * attaches the panel, the font handlers and the colour picker style its EditText, and tsave turns
 * the text into a StickerTextView added to _root; cancel detaches the panel without adding a
 * sticker. save captures all of _root, stickers included, while share sends only newbitmap. The
 * panel must be opened by btext before tsave or cancel remove it.
 */
package com.veltelin.entertainment.imagecrop.editor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Screen state is kept in fields shared across the button handlers. tstyle, currenttcolor and
 * typeface carry the chosen style from the editor to the sticker being built.
 */
public class Show_image extends AppCompatActivity {
    ImageView imageView;
    /**
     * Container that save captures and that tsave adds stickers to, so anything drawn here ends up
     * in the saved JPEG.
     */
    ViewGroup _root;
    /**
     * Asset path of the font chosen for the next sticker. Font handlers write it and
     * StickerTextView.getMainView reads it.
     */
    String tstyle;
    Typeface typeface;
    Typeface typeface1;
    Typeface oldtypeface;
    Typeface ntypeface;
    FrameLayout fcanva;
    Button msave;
    Button mshare;
    Button btext;
    /**
     * The cropped image as received, without stickers; this is what share sends.
     */
    Bitmap newbitmap;
    StickerTextView tv_sticker;

    Button tcolor;
    Button tsave;
    Button tbstyle;
    Button bstyle;
    EditText editText;
    EditText editt;

//text edit var and fun***************************************************************
    //button custum font layout
    Button defb;
    Button admiratiob;
    Button aldinb;
    Button billyb;
    Button brtb;
    Button angib;
    Button brockb;
    Button coneriab;
    Button coneriasb;
    Button dobkinb;
    Button feastb;
    Button gladfib;
    Button joyeub,joyeubb;
    Button luisab,luisasb;
    Button metab,moykb;
    Button nerodavob;
    Button precioub;
    Button qwigleb;
    Button emachib;
    Button reybrob;
    Button standab,standaib;
    Button scremrb;
    Button starmifb;
    Button brekeb;
    Button conb;
    Button letteb;
    Button occub;
    Button ohmarib;
    Button prohanb;
    Button prdyib;
    //load font
    Typeface deftf,atypeface,aldinetf,billyartf,brattf,angitf,brocksstf,coneriastf,coneriasstf,dobkinstf,emachietf,feastftf;
    Typeface gladfittf,joyeuxtf,joyeuxbtf,luisatf,luisasbtf,metaltf,moykotf,nerodavolatf,precioutf,qwiglerytf,reybrotf,scremrtf;
    Typeface standardtf,standarditf,strmibtf,breakwtf,contf,lettertf,occutf,ohmariatf,prohandytf,prodyitf;
    //font declation
    String defs,astyle,aldines,billyars,brats,angits,brockss,coneriass,coneriasss,dobkinss,emachies,feastfs,gladfits,joyeuxs;
    String joyeuxbs,luisas,luisasbs,metals,moykos,nerodavolas,precious,qwiglerys,reybros,scremrs,standards,standardis,starmis;
    String breakws,cons,letters,occus,ohmarias,prohandys,prodyis;
    /**
     * The same view as fcanva, since both come from R.id.activity_show_image. The editor panel is
     * attached to it and removed from it.
     */
    FrameLayout textf;
    FrameLayout scrollayt;
    /**
     * The inflated editor panel. One instance is reused for every sticker, so its text, font and
     * colour carry over between sessions unless btext resets them.
     */
    View textv;
    EditText texteditt;
    /**
     * Scrollable list of font buttons. bstyle shows it, and btext and tcolor hide it.
     */
    RelativeLayout scrollrelativel;
    View scrolv;

    //textcolor
    int currenttcolor;
    int i=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

     // Capture_image.cropped may be null. In that case the view shows nothing and share reports
     // that no image exists.
     imageView = (ImageView) findViewById(R.id.ivImage);
       newbitmap = Capture_image.cropped;
       imageView.setImageBitmap(newbitmap);


//Text edit start set fonts*************************************************************
        //root and activity ID
        _root= (ViewGroup) findViewById(R.id.root);
        fcanva=(FrameLayout)findViewById(R.id.activity_show_image);
        //button id
        msave=(Button)findViewById(R.id.save);
        mshare=(Button)findViewById(R.id.share);
        btext=(Button)findViewById(R.id.btext);

        // An empty listener still makes the frame clickable, so taps on bare canvas are taken here
        // and do nothing.
        fcanva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //activity and layout id
        textf=(FrameLayout)findViewById(R.id.activity_show_image);
        // Passing textf with attachToRoot false gives the panel layout params from its future
        // parent without adding it. btext adds it later, and tsave and cancel take it out again.
        textv=getLayoutInflater().inflate(R.layout.text,textf,false);
        scrollrelativel=(RelativeLayout)textv.findViewById(R.id.scrollrelativel);
        texteditt=(EditText)textv.findViewById(R.id.textview);

        //custom font
        defb=(Button)textv.findViewById(R.id.def);
        defs="fonts/Aileronr.otf";
        deftf=Typeface.createFromAsset(getAssets(),defs);
        defb.setTypeface(deftf);

        admiratiob=(Button)textv.findViewById(R.id.Admiration);
        astyle="fonts/AdmiratioP.ttf";
        atypeface=Typeface.createFromAsset(getAssets(),astyle);
        admiratiob.setTypeface(atypeface);


        aldinb=(Button)textv.findViewById(R.id.aldinb);
        aldines="fonts/Aldine.ttf";
        aldinetf=Typeface.createFromAsset(getAssets(),aldines);
        aldinb.setTypeface(aldinetf);

        billyb=(Button)textv.findViewById(R.id.billyb);
        billyars="fonts/BilyArgl.ttf";
        billyartf=Typeface.createFromAsset(getAssets(),billyars);
        billyb.setTypeface(billyartf);

        brtb=(Button)textv.findViewById(R.id.brtb);
        brats="fonts/Brat.ttf";
        brattf=Typeface.createFromAsset(getAssets(),brats);
        brtb.setTypeface(brattf);

        angib=(Button)textv.findViewById(R.id.angilab);
        angits="fonts/Angitato.ttf";
        angitf=Typeface.createFromAsset(getAssets(),angits);
        angib.setTypeface(angitf);

        brockb=(Button)textv.findViewById(R.id.brockb);
        brockss="fonts/BrockSt.ttf";
        brocksstf=Typeface.createFromAsset(getAssets(),brockss);
        brockb.setTypeface(brocksstf);

        coneriab=(Button)textv.findViewById(R.id.coneriab);
        coneriass="fonts/CScript.ttf";
        coneriastf=Typeface.createFromAsset(getAssets(),coneriass);
        coneriab.setTypeface(coneriastf);

        coneriasb=(Button)textv.findViewById(R.id.coneriasb);
        coneriasss="fonts/CSSlanted.ttf";
        coneriasstf=Typeface.createFromAsset(getAssets(),coneriasss);
        coneriasb.setTypeface(coneriasstf);

        dobkinb=(Button)textv.findViewById(R.id.dobkinb);
        dobkinss="fonts/DbS.ttf";
        dobkinstf=Typeface.createFromAsset(getAssets(),dobkinss);
        dobkinb.setTypeface(dobkinstf);

        feastb=(Button)textv.findViewById(R.id.feastb);
        feastfs="fonts/fobreg.ttf";
        feastftf=Typeface.createFromAsset(getAssets(),feastfs);
        feastb.setTypeface(feastftf);

        gladfib=(Button)textv.findViewById(R.id.gladfib);
        gladfits="fonts/Glad.ttf";
        gladfittf=Typeface.createFromAsset(getAssets(),gladfits);
        gladfib.setTypeface(gladfittf);

        joyeub=(Button)textv.findViewById(R.id.joyeub);
        joyeuxs="fonts/Joye.ttf";
        joyeuxtf=Typeface.createFromAsset(getAssets(),joyeuxs);
        joyeub.setTypeface(joyeuxtf);

        joyeubb=(Button)textv.findViewById(R.id.joyeubb);
        joyeuxbs="fonts/JoyeuB.ttf";
        joyeuxbtf=Typeface.createFromAsset(getAssets(),joyeuxbs);
        joyeubb.setTypeface(joyeuxbtf);

        luisab=(Button)textv.findViewById(R.id.luisab);
        luisas="fonts/Luisa.ttf";
        luisatf=Typeface.createFromAsset(getAssets(),luisas);
        luisab.setTypeface(luisatf);

        luisasb=(Button)textv.findViewById(R.id.luisasb);
        luisasbs="fonts/LuisaB.ttf";
        luisasbtf=Typeface.createFromAsset(getAssets(),luisasbs);
        luisasb.setTypeface(luisasbtf);

        metab=(Button)textv.findViewById(R.id.metab);
        metals="fonts/MetalM.ttf";
        metaltf=Typeface.createFromAsset(getAssets(),metals);
        metab.setTypeface(metaltf);

        moykb=(Button)textv.findViewById(R.id.moykb);
        moykos="fonts/Moyk.ttf";
        moykotf=Typeface.createFromAsset(getAssets(),moykos);
        moykb.setTypeface(moykotf);

        nerodavob=(Button)textv.findViewById(R.id.nerodavob);
        nerodavolas="fonts/NDAvola.ttf";
        nerodavolatf=Typeface.createFromAsset(getAssets(),nerodavolas);
        nerodavob.setTypeface(nerodavolatf);

        // Only this font load is guarded. An exception is logged under the tag "Error", the button
        // keeps its default face, and onCreate goes on with the remaining fonts.
        try {
            precioub = (Button) textv.findViewById(R.id.precib);
            precious = "fonts/Preciou.ttf";
            precioutf = Typeface.createFromAsset(getAssets(), precious);
            precioub.setTypeface(precioutf);

        }catch(Exception e)
        {
            Log.d("Error",""+e);
        }

        qwigleb=(Button)textv.findViewById(R.id.qwigleb);
        qwiglerys="fonts/QwigleyR.ttf";
        qwiglerytf=Typeface.createFromAsset(getAssets(),qwiglerys);
        qwigleb.setTypeface(qwiglerytf);

        emachib=(Button)textv.findViewById(R.id.emachib);
        emachies="fonts/Remachin.ttf";
        emachietf=Typeface.createFromAsset(getAssets(),emachies);
        emachib.setTypeface(emachietf);

        reybrob=(Button)textv.findViewById(R.id.reybrob);
        reybros="fonts/Reybro.ttf";
        reybrotf=Typeface.createFromAsset(getAssets(),reybros);
        reybrob.setTypeface(reybrotf);

        standab=(Button)textv.findViewById(R.id.standab);
        standards="fonts/Sr.ttf";
        standardtf=Typeface.createFromAsset(getAssets(),standards);
        standab.setTypeface(standardtf);

        standaib=(Button)textv.findViewById(R.id.standaib);
        standardis="fonts/SI.ttf";
        standarditf=Typeface.createFromAsset(getAssets(),standardis);
        standaib.setTypeface(standarditf);

        scremrb=(Button)textv.findViewById(R.id.scremrb);
        scremrs="fonts/ScreamR.ttf";
        scremrtf=Typeface.createFromAsset(getAssets(),scremrs);
        scremrb.setTypeface(scremrtf);

        starmifb=(Button)textv.findViewById(R.id.starmifb);
        starmis="fonts/StarmiF.ttf";
        strmibtf=Typeface.createFromAsset(getAssets(),starmis);
        starmifb.setTypeface(strmibtf);

        brekeb=(Button)textv.findViewById(R.id.brekeb);
        breakws="fonts/BeadworkDemo.ttf";
        breakwtf=Typeface.createFromAsset(getAssets(),breakws);
        brekeb.setTypeface(breakwtf);

        conb=(Button)textv.findViewById(R.id.conb);
        cons="fonts/Confarreatio.ttf";
        contf=Typeface.createFromAsset(getAssets(),cons);
        conb.setTypeface(contf);

        letteb=(Button)textv.findViewById(R.id.letteb);
        letters="fonts/Letterblocks.ttf";
        lettertf=Typeface.createFromAsset(getAssets(),letters);
        letteb.setTypeface(lettertf);

        occub=(Button)textv.findViewById(R.id.occub);
        occus="fonts/Occupied.ttf";
        occutf=Typeface.createFromAsset(getAssets(),occus);
        occub.setTypeface(occutf);

        ohmarib=(Button)textv.findViewById(R.id.ohmarib);
        ohmarias="fonts/OhMaria.ttf";
        ohmariatf=Typeface.createFromAsset(getAssets(),ohmarias);
        ohmarib.setTypeface(ohmariatf);

        prohanb=(Button)textv.findViewById(R.id.prohanb);
        prohandys="fonts/ProhandyRegular.otf";
        prohandytf=Typeface.createFromAsset(getAssets(),prohandys);
        prohanb.setTypeface(prohandytf);

        prdyib=(Button)textv.findViewById(R.id.prdyib);
        prodyis="fonts/ProhandyRegularItalic.otf";
        prodyitf=Typeface.createFromAsset(getAssets(),prodyis);
        prdyib.setTypeface(prodyitf);


    }

    /**
     * Captures the current appearance of _root, including the photo and every sticker added to it,
     * and writes it as a JPEG. On any exception it logs and shows a failure toast instead of the
     * success toast.
     */
    public void save(View view)
    {


        // Invalidating first and then building the drawing cache makes the snapshot reflect the
        // latest sticker positions.
        _root.invalidate();
        _root.setDrawingCacheEnabled(true);
        _root.buildDrawingCache();
        Bitmap bitmap = _root.getDrawingCache();

        Calendar cal = Calendar.getInstance();
        int millisecond=cal.get(Calendar.MILLISECOND);
        int second = cal.get(Calendar.SECOND);
        int minute=cal.get(Calendar.MINUTE);
        int hourofday = cal.get(Calendar.HOUR_OF_DAY);
        // Stretches the capture to exactly 500 by 700 pixels whatever its shape. For example, a
        // 1080 by 1440 capture is scaled by about 0.46 horizontally and about 0.49 vertically.
        Bitmap b = Bitmap.createScaledBitmap(bitmap, 500, 700, true);
        // Parts are zero-padded, e.g. 9:05:07.042 gives "image_090507042.jpg".
        String file_name="image_" + String.format("%02d%02d%02d%03d", hourofday, minute, second, millisecond) + ".jpg";
        // Files go into a "Text on Photo" folder under DCIM on external storage. The folder is
        // created, along with any missing parents, the first time it is needed.
        String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Text on Photo";
        try {
            File dir = new File(file_path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, file_name);
            // The file name includes milliseconds, so two saves in the same second still get
            // different names. A save at the same time of day on another date reuses that name.
            FileOutputStream fOut = new FileOutputStream(file);

            // The finally block closes the stream even if compress or flush throws. The outer
            // catch then reports the failure.
            try {
                b.compress(Bitmap.CompressFormat.JPEG,90,fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            Toast toast=Toast.makeText(getApplicationContext(),"Image has been saved",Toast.LENGTH_LONG);
            toast.show();

        } catch (Exception e) {
            Log.e("error in saving image", e.getMessage());
            Toast.makeText(getApplicationContext(),"Image could not be saved",Toast.LENGTH_LONG).show();


        }
    }


    /**
     * Shares newbitmap, not the _root snapshot that save writes, so stickers are not part of the
     * shared image. The bitmap is first inserted into the media store so that other apps get a
     * content URI for it.
     */
    public void share(View view)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
       if (newbitmap == null) {
           Toast.makeText(getApplicationContext(),"No image exists",Toast.LENGTH_SHORT).show();
        } else {
           ByteArrayOutputStream bytes = new ByteArrayOutputStream();
           newbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
           // insertImage returns null when the media store insert fails. The method then shows a
           // toast and returns before any chooser opens.
           String path = MediaStore.Images.Media.insertImage(getContentResolver(), newbitmap, "Title", null);
           if (path == null) {
               Toast.makeText(getApplicationContext(),"Image could not be shared",Toast.LENGTH_SHORT).show();
               return;
           }
           Uri imageUri = Uri.parse(path);
           share.putExtra(Intent.EXTRA_STREAM, imageUri);

           String pakg = getApplicationContext().getPackageName();
           // Adds a store-page line built from this app's package name alongside the image.
           share.putExtra(Intent.EXTRA_TEXT, "Photo: https://play.google.com/store/apps/details?id=" + pakg);
           startActivity(Intent.createChooser(share, "Shared photo"));
      }
    }


    /**
     * Inner (non-static) class, so it reads the activity's tstyle and currenttcolor and writes its
     * typeface field. Those values must be set before the text view is first built.
     */
    public class StickerTextView extends StickerView {
        private AutoResizeTextView tv_main;

        public StickerTextView(Context context) {
            super(context);
        }

        public StickerTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Builds the text view once and returns the same instance on later calls. Colour and font
         * are taken from the activity at the moment of that first build, and picks made afterwards
         * do not change this sticker.
         */
        @Override
        protected View getMainView() {
            if (tv_main != null)
                return tv_main;
            tv_main = new AutoResizeTextView(getContext());
            tv_main.setTextColor(currenttcolor);
            tv_main.setGravity(Gravity.CENTER);
            // Uses one centred line with a black shadow of radius 4 and no offset, which keeps the
            // text readable on both light and dark photos.
            tv_main.setTextSize(800);
            typeface=Typeface.createFromAsset(getAssets(),tstyle);
            tv_main.setTypeface(typeface);
            tv_main.setShadowLayer(4,0,0,Color.BLACK);
            tv_main.setMaxLines(1);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.FILL_PARENT,
                    FrameLayout.LayoutParams.FILL_PARENT);
            params.gravity = Gravity.CENTER;
            tv_main.setLayoutParams(params);
            // Text stickers have no flip control, so the flip view is hidden when the base class
            // provides one.
            if (getImageViewFlip() != null) {
                getImageViewFlip().setVisibility(View.GONE);
            }
            return tv_main;
        }

        /**
         * Does nothing until getMainView has created the text view, and getText returns null in
         * that same state.
         */
        public void setText(String text) {
            if (tv_main != null)
                tv_main.setText(text);
        }

        public String getText() {
            return tv_main != null ? tv_main.getText().toString() : null;
        }

        /**
         * Converts pixels to sp by dividing by the display's scaledDensity. For example, 60 px at
         * a scaled density of 3.0 gives 20 sp.
         */
        public float pixelsToSp(Context context, float px) {
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            return px/scaledDensity;
        }

        @Override
        protected void onScaling(boolean scaleUp) {
            super.onScaling(scaleUp);
        }

        /**
         * Unlike getMainView, this does not check for null, so it needs getImageViewFlip to return
         * a view.
         */
        public void hide() {
            getImageViewFlip().setVisibility(View.GONE);
        }
    }



/**
 * Opens the editor. The main buttons are hidden while it is open, which stops a second addView of
 * the same panel until tsave or cancel removes it.
 */
public  void btext(View  view)
{

    texteditt.setText("");
    // Resets the sticker and editor font to the default so a font picked for the previous sticker
    // is not carried over.
    tstyle="fonts/Aileronr.otf";
    texteditt.setTypeface(deftf);
    texteditt.setTextColor(Color.WHITE);

    // The font list starts hidden and bstyle reveals it.
    scrollrelativel.setVisibility(View.GONE);


    textf.addView(textv);

    msave.setVisibility(View.GONE);
    mshare.setVisibility(View.GONE);
    btext.setVisibility(View.GONE);


}
  /**
   * Opens a colour picker that starts at blue. OK applies the chosen colour to the editor text,
   * and tsave reads it from there. Cancel leaves the current colour unchanged.
   */
  public  void  colorpicke()
  {
      int mDefaultColor =Color.BLUE ;
      AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, mDefaultColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
          @Override
          public void onOk(AmbilWarnaDialog dialog, int color) {
              texteditt.setTextColor(color);
          }
          @Override
          public void onCancel(AmbilWarnaDialog dialog) {

          }
      });
      dialog.show();


  }
  /**
   * Turns the editor text into a sticker, or shows a prompt if the text is empty.
   */
  public  void tsave(View view)
  {
      // As a regex, "" matches only the empty string, so text made of spaces alone still passes
      // and becomes a sticker.
      if((texteditt.getText().toString()).matches("")) {
          Toast toast = Toast.makeText(getApplicationContext(), "Write some text", Toast.LENGTH_SHORT);
          toast.show();
      }
      else {
          textf.removeView(textv);
          msave.setVisibility(View.VISIBLE);
          mshare.setVisibility(View.VISIBLE);
          btext.setVisibility(View.VISIBLE);


          // The colour is captured before the sticker is created because getMainView reads
          // currenttcolor when it builds the text view.
          currenttcolor =texteditt.getCurrentTextColor();
          tv_sticker = new StickerTextView(this);
          tv_sticker.setText(texteditt.getText().toString());
          // Adding the sticker to _root, not to textf, is what puts it into the image that save
          // captures.
          _root.addView(tv_sticker);

          // Clears the editor's font style after the sticker has been built from the captured
          // values.
          texteditt.setTypeface(null, Typeface.NORMAL);
          texteditt.setTextColor(texteditt.getTextColors().getDefaultColor());

          // Re-reads the colour after that reset, so currenttcolor reflects the editor's colour at
          // this point until the next tsave captures it again.
          currenttcolor =texteditt.getCurrentTextColor();
      }
  }
  /**
   * The font list is hidden before the colour dialog opens so the two do not show at the same
   * time.
   */
  public void tcolor(View view)
  {
      scrollrelativel.setVisibility(View.GONE);

      colorpicke();
  }
  /**
   * Shows the font list. Each button in it calls one of the handlers below through its onClick.
   */
  public  void  bstyle(View view)
  {
      scrollrelativel.setVisibility(View.VISIBLE);
  }

  //font selection buttons**************************************************************************
    public void def(View view)
    {
        tstyle="fonts/Aileronr.otf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);
    }

    public void Admiration(View  view)
    {
        tstyle="fonts/AdmiratioP.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);
    }
    public void Aldine(View  view)
    {
        tstyle="fonts/Aldine.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Angilat(View  view)
    {
        tstyle="fonts/Angitato.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void BillyA(View  view)
    {
        tstyle="fonts/BilyArgl.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Brat(View  view)
    {
        tstyle="fonts/Brat.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Brocks(View  view)
    {
        tstyle="fonts/BrockSt.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void CScript(View  view)
    {
        tstyle="fonts/CScript.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void CSSlanted(View  view)
    {
        tstyle="fonts/CSSlanted.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Dobkins(View  view)
    {
        tstyle="fonts/DbS.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void feastf(View  view)
    {
        tstyle="fonts/fobreg.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Gladfit(View  view)
    {
        tstyle="fonts/Glad.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void joyeux(View  view)
    {
        tstyle="fonts/Joye.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void joyeuxb(View  view)
    {
        tstyle="fonts/JoyeuB.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Luisa(View  view)
    {
        tstyle="fonts/Luisa.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void LuisaB(View  view)
    {
        tstyle="fonts/LuisaB.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Metal(View  view)
    {
        tstyle="fonts/MetalM.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Moyk(View  view)
    {
        tstyle="fonts/Moyk.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void neroda(View  view)
    {
        tstyle="fonts/NDAvola.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    /**
     * Its preview button was set up in a guarded block in onCreate, but this load has no guard.
     */
    public void preciou(View  view)
    {
        tstyle="fonts/Preciou.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void qwiglery(View  view)
    {
        tstyle="fonts/QwigleyR.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void remachin(View  view)
    {
        tstyle="fonts/Remachin.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void reybro(View  view)
    {
        tstyle="fonts/Reybro.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void standar(View  view)
    {
        tstyle="fonts/Sr.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void standardI(View  view)
    {
        tstyle="fonts/SI.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void screamr(View  view)
    {
        tstyle="fonts/ScreamR.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void starmif(View  view)
    {
        tstyle="fonts/StarmiF.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    /**
     * The asset path here differs from the handler's name; what counts is the path, which matches
     * the brekeb preview button.
     */
    public void BreakworK(View  view)
    {
        tstyle="fonts/BeadworkDemo.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Con(View  view)
    {
        tstyle="fonts/Confarreatio.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Letter(View  view)
    {
        tstyle="fonts/Letterblocks.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void Occu(View  view)
    {
        tstyle="fonts/Occupied.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void ohmaria(View  view)
    {
        tstyle="fonts/OhMaria.ttf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void prohandyregular(View  view)
    {
        tstyle="fonts/ProhandyRegular.otf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }
    public void prohandyitalic(View  view)
    {
        tstyle="fonts/ProhandyRegularItalic.otf";
        typeface=Typeface.createFromAsset(getAssets(),tstyle);
            texteditt.setTypeface(typeface);

    }

    /**
     * Closes the editor without making a sticker. The typed text and tstyle stay on the reused
     * panel until btext resets them.
     */
    public void cancel(View view)
    {


        msave.setVisibility(View.VISIBLE);
        mshare.setVisibility(View.VISIBLE);
        btext.setVisibility(View.VISIBLE);


        // Removing the panel is what lets btext add it again later without it already having a
        // parent.
        textf.removeView(textv);

    }
}
