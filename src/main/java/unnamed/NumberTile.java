package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import es.belvinia.cuak.views.FutureTextView;

public class NumberTile extends FutureTextView {
   public static final String logTag = NumberTile.class.getSimpleName();
   private float baseTextSize;

   int value;
   NumberTileListener clickListener;
   Animation shakeAnimation;

   public NumberTile(Context context) {
      super(context);

      setTextAppearance(getContext(), R.style.TileFont);
      setGravity(Gravity.CENTER);
      setBackgroundResource(R.drawable.tile_shape);
      setOnClickListener(new NumberTileClickListener(this));
      this.shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
      // Captured after the TileFont style is applied, so the size reductions are measured from it.
      this.baseTextSize = getTextSize();
   }

   public int getValue() {
      return value;
   }

   public void setValue(int value) {
      this.value = value;
      setText(String.valueOf(value));

      // Values 101..999 shrink the text by 30px, and values from 1000 shrink it by 70px. Values
      // of 100 and below get the base size back.
      if (value > 100 && value < 1000) {
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize - 30.0F);
      } else if (value >= 1000) {
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize - 70.0F);
      } else {
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
      }
   }

   public void setClickListener(NumberTileListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void setTypeface(Typeface font, int style) {
      // Ignores the font and style passed in and always uses the bundled squares_bold font.
      font = Typeface.createFromAsset(getContext().getAssets(), "fonts/squares_bold.ttf");
      super.setTypeface(font);
   }
}
