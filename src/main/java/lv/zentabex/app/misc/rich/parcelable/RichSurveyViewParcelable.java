/*
 * Parcelable snapshot of a survey view: its view id, the question text and the list of answers.
 * They are written as an int, a string and then the answer list through Java serialization, and
 * read back in that order; describeContents returns the survey view-type code that the enclosing
 * saved state uses as a tag.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RichSurveyViewParcelable extends RichViewParcelable{

    private final int viewId;
    private final String question;
    private final ArrayList answers;

    public RichSurveyViewParcelable(int viewId, String question, ArrayList<String> answers){
        this.viewId = viewId;
        this.question = question;
        this.answers = answers;
    }

    public RichSurveyViewParcelable(Parcel parcel){
        viewId = parcel.readInt();
        question = parcel.readString();
        // readSerializable rebuilds the list that writeSerializable stored, and a null list comes
        // back as null.
        answers = (ArrayList) parcel.readSerializable();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public String getQuestion() {
        return question;
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    @Override
    public int describeContents() {
        return RICH_SURVEY_VIEW_TYPE;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(viewId);
        out.writeString(question);
        out.writeSerializable(answers);
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public RichSurveyViewParcelable createFromParcel(Parcel in) {
            return new RichSurveyViewParcelable(in);
        }

        @Override
        public RichSurveyViewParcelable[] newArray(int size) {
            return new RichSurveyViewParcelable[size];
        }
    };
}
