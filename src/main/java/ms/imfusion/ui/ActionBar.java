/*
 * Horizontal bar of equal-weight buttons that works as a single-choice selector, where a button's
 * pressed state stands for the selection. The constructor only stores the configuration. The
 * buttons are built on the first onLayout that finds no children: one button for each entry in the
 * resource list of the first key of stateResourceIds, and the first button starts out selected. A
 * touch down on a button moves the pressed state to it, records its index in currentSelection and
 * forwards the click. refresh, resetSelection and setCurrentSelection reapply or move that state
 * from code.
 */
package ms.imfusion.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ActionBar extends LinearLayout implements View.OnTouchListener
{

    /**
     * These say where the icon sits relative to the label, and drawablePosition is compared
     * against them. Any other value still sets the icon's bounds but puts it in no slot.
     */
    public final static int LEFT = 0;
    public final static int TOP = 2;
    public final static int RIGHT = 3;
    public final static int BOTTOM = 4;

    public ArrayList<Drawable> icons;
    public ArrayList<String> labels;
    public View.OnClickListener clickListener;
    /**
     * Text appearance style applied to each button; -1 skips it. The value comes from the
     * constructor's slctColor argument.
     */
    public int textAppearanceResId = -1;
    /**
     * Index of the pressed button. It is -1 until the full constructor runs, and onTouch and the
     * selection methods keep it in step with the pressed child.
     */
    public int currentSelection = -1;
    public int drawablePosition = 0;
    /**
     * Maps a state attribute (state_pressed, state_active) to background resource ids indexed by
     * button. Each list must hold at least as many ids as the first key's list, because that list
     * sets the button count.
     */
    public HashMap<Integer, ArrayList<Integer>> stateResourceIds;


    /**
     * With this constructor every list field stays null, so onLayout adds no buttons.
     */
    public ActionBar(Context context)
    {
        super(context);
    }

    /**
     * labels needs an entry for each button. icons, when non-empty, needs one too, and a null icon
     * entry leaves that button text-only.
     */
    public ActionBar(Context context, Drawable bgDrawable, HashMap<Integer, ArrayList<Integer>> stateResourceIds, ArrayList<Drawable> icons, int drawablePosition, ArrayList<String> labels, View.OnClickListener clickListener, int slctColor)
    {
        super(context);

        new WeakReference<>(this);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.stateResourceIds = stateResourceIds;
        this.clickListener = clickListener;
        this.icons = icons;
        this.labels = labels;
        this.textAppearanceResId = slctColor;
        this.drawablePosition = drawablePosition;
        currentSelection = 0;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        // The buttons are built only once; after the first pass children exist, so later layouts
        // skip this block.
        if (this.getChildCount() == 0)
        {
            int nchildren = getChildCount();

            Set<Integer> i;

            if (stateResourceIds != null) {
                i = stateResourceIds.keySet();
            } else {
                i = null;
            }

            if (i != null && i.toArray() != null && i.toArray().length != 0)
            {
                // The button count comes from whichever key the HashMap yields first. Example:
                // pressed with 3 ids and active with 3 ids gives three buttons with ids 0 to 2.
                for (int j = 0; j < stateResourceIds.get(i.toArray()[0]).size(); j++ )
                {
                    Button btn = new Button(getContext());
                    StateListDrawable sld = new StateListDrawable();

                    // Width WRAP_CONTENT with weight 1 shares the bar's width among the buttons.
                    LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    paras.setMargins(0, 0, 0, 0);

                    btn.setLayoutParams(paras);

                    // The state_active entry is added with an empty state set, which matches every
                    // state; StateListDrawable takes the first match, so it is added after the
                    // loop, behind state_pressed, whatever the map's key iteration order.
                    for (Integer stateId : i)
                    {
                        if (stateId == android.R.attr.state_active)
                        {

                        }
                        else if (stateId == android.R.attr.state_focused)
                        {

                        }
                        else if (stateId == android.R.attr.state_pressed)
                        {
                            sld.addState(new int[]{stateId}, getContext().getResources().getDrawable(stateResourceIds.get(stateId).get(j)));
                        }
                    }

                    if (stateResourceIds.containsKey(android.R.attr.state_active))
                    {
                        sld.addState(new int[]{}, getContext().getResources().getDrawable(stateResourceIds.get(android.R.attr.state_active).get(j)));
                    }

                    btn.setBackgroundDrawable(sld);

                    int orientation = drawablePosition;

                    if (icons != null && icons.size() > 0 && icons.get(j) != null)
                    {
                        int Top = orientation == TOP ? 0 : 0;
                        int Bot = orientation == BOTTOM ? 0 : 0;
                        int Left = orientation == LEFT ? 0 : 0;
                        int Right = orientation == RIGHT ? 0 : 0;

                        // Every offset is 0, so the bounds run from 1 to the intrinsic width
                        // across and from 0 to the intrinsic height down. setCompoundDrawables
                        // draws with these bounds, so they must be set first.
                        icons.get(j).setBounds(Left + 1, Top, icons.get(j).getIntrinsicWidth() - Right, icons.get(j).getIntrinsicHeight() - Bot);
                        switch (orientation)
                        {
                            case LEFT:
                                btn.setCompoundDrawables(icons.get(j), null, null, null);
                                break;
                            case RIGHT:
                                btn.setCompoundDrawables(null, null, icons.get(j), null);
                                break;
                            case BOTTOM:
                                btn.setCompoundDrawables(null, null, null, icons.get(j));
                                break;
                            case TOP:
                                btn.setCompoundDrawables(null, icons.get(j), null, null);
                                break;
                        }

                        btn.setCompoundDrawablePadding(0);
                    }

                    btn.setText(labels.get(j));

                    if (textAppearanceResId != -1)
                    {
                        btn.setTextAppearance(getContext(), textAppearanceResId);
                    }

                    // onTouch returns true, so the button's own touch handling never runs. The
                    // button therefore keeps its pressed state after release, and the listener is
                    // reached through onTouch instead of a normal click.
                    btn.setOnTouchListener(this);
                    btn.setOnClickListener(clickListener);

                    // Top-placed icons get 8 raw pixels of padding above and below.
                    if (drawablePosition == TOP)
                    {
                        btn.setPadding(0, 8, 0, 8);
                    }

                    // The id equals the child index, which lets onTouch map the touched view back
                    // to its position.
                    btn.setId(j);

                    this.addView(btn);
                }

                (getChildAt(0)).setPressed(true);
                // The first button starts selected, shown by leaving it pressed.
                currentSelection = 0;
            }
        }
    }


    public int getCurrentSelection()
    {
        return currentSelection;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouch(View v, MotionEvent motionEvent)
    {

        // Only ACTION_DOWN changes the selection; move and up events are consumed with no effect.
        // Example: touching the button with id 2 unpresses all buttons, presses child 2, sets
        // currentSelection to 2 and then calls the listener with that button.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            v.getId();

            for (int i = 0; i < this.getChildCount(); i++)
            {
               this.getChildAt(i).setPressed(false);
                this.getChildAt(i).getId();
                if (this.getChildAt(i).getId() == v.getId())
                {
                    this.getChildAt(i).setPressed(true);
                    this.currentSelection = i;
                }
            }
            Objects.toString(clickListener);

            if (clickListener != null)
            {
                clickListener.onClick(v);
            }
        }

        return true;
    }

    /**
     * Reapplies the pressed look to the child at currentSelection. That index must be a valid
     * child index, or getChildAt returns null.
     */
    public void refresh()
    {
        if (getChildCount() > 0)
        {
            this.getChildAt(currentSelection).setPressed(true);
        }
    }

    /**
     * Returns the selection to the first button. It does nothing while no buttons exist.
     */
    public void resetSelection()
    {
        if(getChildCount() >0)
        {
            for (int i = 0; i < getChildCount(); i++)
            {
                this.getChildAt(i).setPressed(false);
            }

            this.getChildAt(0).setPressed(true);
            currentSelection = 0;
        }
    }

    /**
     * onTouch reads this field on each touch, so the new listener takes effect at once. Buttons
     * already built still hold the old one as their own click listener.
     */
    public void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * position must be a valid child index or getChildAt returns null and setPressed throws; with
     * no children nothing changes.
     */
    public void setCurrentSelection(int position)
    {

        if (getChildCount()>0) {
            for (int j = 0; j < getChildCount(); j++) {
                this.getChildAt(j).setPressed(false);
            }

            this.getChildAt(position).setPressed(true);
            currentSelection = position;
        }


    }

}
