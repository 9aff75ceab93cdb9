/*
 * Title bar that inflates a fixed layout into itself and exposes setters for a middle title and
 * three buttons: one return button and two finish buttons. Every setter looks its child up by id
 * on each call, so nothing is cached. setButton shows a chosen button, tags it with its index and
 * routes its clicks to this view. onClick reads that tag back and forwards the index to the one
 * registered listener, if any.
 */
package com.calvirio.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvirio.common.R;

public class TitleView extends RelativeLayout implements View.OnClickListener {
    /**
     * Receives the tagged button index; while null, clicks on shown buttons are silently dropped.
     */
    private NavigationBarButtonListener btnListener;
    private Context context;

    /**
     * These indexes both select a button in setButton and are the values delivered to the
     * listener.
     */
    public static final int NAVIGATION_BUTTON_LEFT = 0;
    public static final int NAVIGATION_BUTTON_RIGHT = 1;
    public static final int NAVIGATION_BUTTON_RIGHT2 = 2;

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor ends here; attaching the inflated layout to this view makes its buttons
     * and title findable by id from the setters.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater factory = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        factory.inflate(R.layout.title_view_in_all_main_view, this,
                true);
    }

    public void setRightBtnText(String text) {
        Button button = (Button) findViewById(R.id.btn_finish);
        button.setText(text);
    }
    /**
     * The size goes to TextView.setTextSize(float), so it is read as scaled pixels.
     */
    public void setRightBtnTextSide(int size) {
        Button button = (Button) findViewById(R.id.btn_finish);
        button.setTextSize(size);
    }

    /**
     * Besides the background, the button is forced to a 45 dp square by editing its existing
     * layout params.
     */
    public void setRightBtnBackground(int res_id) {
        Button button = (Button) findViewById(R.id.btn_finish);
        button.setBackgroundResource(res_id);
        ViewGroup.LayoutParams para;
        para = button.getLayoutParams();
        // 45 dp becomes pixels by screen density, e.g. density 2.0 gives 90.0, rounded to 90 for
        // both sides.
        float s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        para.height = Math.round(s);
        para.width = Math.round(s);
    }

    /**
     * Same 45 dp square resize as setRightBtnBackground, applied to the second finish button.
     */
    public void setRightBtn2Background(int res_id) {
        Button button2 = (Button) findViewById(R.id.btn_finish2);
        button2.setBackgroundResource(res_id);
        ViewGroup.LayoutParams para2;
        para2 = button2.getLayoutParams();
        float s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        para2.height = Math.round(s);
        para2.width = Math.round(s);
    }

    public void setRightBtn2Text(String text) {
        Button button2 = (Button) findViewById(R.id.btn_finish2);
        button2.setText(text);
    }

    /**
     * Visibility is set on every call, so a title the layout starts hidden appears once text is
     * given.
     */
    public void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.title_middle);
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
    }
    public void setTitle(String title,int size) {
        TextView textView = (TextView) findViewById(R.id.title_middle);
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        textView.setTextSize(size);
    }


    /**
     * The Integer tag lets one shared click handler tell the buttons apart; an unknown index
     * changes nothing, and repeating a call just resets the same state.
     */
    public void setButton(int index) {
        Button button;
        switch (index) {
            case NAVIGATION_BUTTON_LEFT:
                button = (Button) findViewById(R.id.btn_return);
                button.setTag(index);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(this);
                break;
            case NAVIGATION_BUTTON_RIGHT:
                button = (Button) findViewById(R.id.btn_finish);
                button.setTag(index);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(this);
                break;
            case NAVIGATION_BUTTON_RIGHT2:
                button = (Button) findViewById(R.id.btn_finish2);
                button.setTag(index);
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(this);
                break;

            default:
                break;
        }
    }

    public void onClick(View v) {
        // Only buttons prepared by setButton carry an Integer tag, so this handler expects clicks
        // from those.
        int i = (Integer) v.getTag();
        if (null != btnListener)
            btnListener.OnNavigationButtonClick(i);
    }

    public interface NavigationBarButtonListener {
        public void OnNavigationButtonClick(int i);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setNavigationBarButtonListener(NavigationBarButtonListener listener) {
        btnListener = listener;
    }
}
