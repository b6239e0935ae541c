/*
 * Colours, orientation, style and slide mode arrive as ints, and the slider size as two floats in
 * a single call.
 */
package app.indicator;

/**
 * Takes the indicator settings that IndicatorStyler reads from XML.
 */
public interface IndicatorConfigurator {

    void setCheckedColor(int checkedColor);

    void setNormalColor(int normalColor);

    void setOrientation(int orientation);

    void setStyle(int style);

    void setSlideMode(int slideMode);

    void setSliderSize(float width, float height);
}
