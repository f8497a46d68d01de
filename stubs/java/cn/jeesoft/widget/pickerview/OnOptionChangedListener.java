// Stands in for the jeesoft pickerview option listener (never published): called with the chosen option of each column.
package cn.jeesoft.widget.pickerview;

public interface OnOptionChangedListener {
    void onOptionChanged(int option1, int option2, int option3);
}
