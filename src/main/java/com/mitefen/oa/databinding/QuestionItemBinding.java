/*
 * Binds one QuestionBean to the item_question layout: six TextViews show the question text, answer
 * and choices plus three integer fields turned into strings, and a divider view is exposed by ID.
 * setQuestion, or setVariable with BR.question, stores the bean, sets bit 1 and schedules a
 * rebind, while invalidateAll sets bit 2. executeBindings later takes both bits under the lock,
 * reads every getter of the bean once and pushes all six texts whenever either bit is pending. The
 * setters and the pass share dirtyFlags, which is only touched inside synchronized (this).
 */
package com.mitefen.oa.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitefen.oa.BR;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.QuestionBean;

public class QuestionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Only the divider is looked up by ID, at slot 7; the six TextViews carry binding tags and
        // fill slots 1 to 6, which is why each one has its tag cleared below.
        viewsWithIds.put(R.id.divider_view, 7);
    }

    public final View dividerView;
    private final LinearLayout rootLayout;
    private final TextView contentText;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView countTwoText;
    private final TextView countOneText;
    private final TextView countThreeText;
    /**
     * Null until setQuestion runs; executeBindings reads it on each pass.
     */
    private QuestionBean question;
    /**
     * Bit 1 means the question changed and bit 2 means a full refresh; the start value of -1 has
     * both set, so the first pass binds every text.
     */
    private long dirtyFlags = -1;

    public QuestionItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);

        // Eight slots: the root at 0, the six tagged TextViews at 1 to 6 and the divider at 7.
        Object[] bindings = mapBindings(component, root, 8, includes, viewsWithIds);
        this.dividerView = (View) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.countTwoText = (TextView) bindings[4];
        this.countTwoText.setTag(null);
        this.countOneText = (TextView) bindings[5];
        this.countOneText.setTag(null);
        this.countThreeText = (TextView) bindings[6];
        this.countThreeText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_question, root, attachToRoot, bindingComponent);
    }

    public static QuestionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionItemBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, but bit 2 passes the same mask 3 test as
            // bit 1, so a pending question change is still applied.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setQuestion(QuestionBean question) {
        // The bean is stored before its bit is set, so the pass triggered by that bit reads the
        // new value.
        this.question = question;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Informs property-change listeners registered on this binding, using the numeric id
        // given, before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only BR.question is accepted; a value of another type throws ClassCastException,
            // while null is stored and makes the next pass show "0" in the three count texts.
            case BR.question:
                setQuestion((QuestionBean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String questionTyped = null;
        String totalScoreText = null;
        String passScoreText = null;
        int totalScore = 0;
        String answer1 = null;
        int questionType = 0;
        String choices = null;
        int passScore = 0;
        String question1 = null;
        // Copy and reset happen under one lock, so a setter racing with this pass either lands
        // before the copy and is consumed, or after the reset and leaves a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copy, so the whole pass works on one bean even if setQuestion replaces it
        // meanwhile.
        QuestionBean question = this.question;

        // Mask 3 covers both bits: after setQuestion alone the flags are 1 and 1 & 3 = 1, after
        // invalidateAll they are 2 and 2 & 3 = 2, so both cases read the bean.
        if ((dirtyFlags & 3) != 0) {

            // With a null bean the strings stay null and the integers stay 0, so String.valueOf
            // below yields "0" for each count.
            if (question != null) {
                // read question.question
                question1 = question.getQuestion();
                // read question.questionTypeId
                questionType = question.getQuestionTypeId();
                // read question.totalScore
                totalScore = question.getTotalScore();
                // read question.answer
                answer1 = question.getAnswer();
                // read question.choices
                choices = question.getChoices();
                // read question.passScore
                passScore = question.getPassScore();
            }


            // read String.valueOf(question.questionTypeId)
            questionTyped = String.valueOf(questionType);
            // read String.valueOf(question.totalScore)
            totalScoreText = String.valueOf(totalScore);
            // read String.valueOf(question.passScore)
            passScoreText = String.valueOf(passScore);
        }
        // Same mask as the read step, so views are written only in passes where the values were
        // read.
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.contentText, choices);
            TextViewBindingAdapter.setText(this.titleText, question1);
            TextViewBindingAdapter.setText(this.subtitleText, answer1);
            TextViewBindingAdapter.setText(this.countTwoText, totalScoreText);
            // countOneText receives the question type id, countTwoText the total score and
            // countThreeText the pass score.
            TextViewBindingAdapter.setText(this.countOneText, questionTyped);
            TextViewBindingAdapter.setText(this.countThreeText, passScoreText);
        }
    }

}
