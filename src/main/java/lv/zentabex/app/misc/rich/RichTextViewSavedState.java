/*
 * Saved view state for a rich editor: a few optional selection and group values plus an ordered
 * list of per-view parcelables. writeToParcel writes each optional value as a presence byte
 * followed by an int when present, then each child view as its type code followed by its own data,
 * and ends with -1; the private Parcel constructor reads the same layout in the same order.
 * CREATOR is the entry point the framework uses to rebuild it.
 */
package lv.zentabex.app.misc.rich;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.app.misc.rich.parcelable.RichAttachmentViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichEditTextParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichGalleryViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichHRViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichSurveyViewParcelable;
import lv.zentabex.app.misc.rich.parcelable.RichViewParcelable;

public class RichTextViewSavedState extends View.BaseSavedState {

    /**
     * Null means no gallery is selected; it is written as presence byte 0 with no int after it.
     */
    public Integer selectedGalleryId = null;
    public Optional<Integer> textIdOptional = Optional.absent();
    public Optional<Integer> beginIndexOptional = Optional.absent();
    public Optional<Integer> endIndexOptional = Optional.absent();
    public Integer groupId = null;

    public List<RichViewParcelable> viewParcelables = new ArrayList<>();

    private final int viewId;

    /**
     * Fields must be read in exactly the order writeToParcel writes them, because a Parcel stores
     * no field names; skipping one presence byte would shift every later value.
     */
    private RichTextViewSavedState(Parcel parcel) {
        super(parcel);
        viewId = -1;
        if (parcel.readByte() != 0)
            selectedGalleryId = parcel.readInt();
        if (parcel.readByte() != 0)
            textIdOptional = Optional.of(parcel.readInt());
        if (parcel.readByte() != 0)
            beginIndexOptional = Optional.of(parcel.readInt());
        if (parcel.readByte() != 0)
            endIndexOptional = Optional.of(parcel.readInt());
        if (parcel.readByte() != 0)
            groupId = parcel.readInt();

        // Example: selectedGalleryId 5, no other optional values and one HR view with id 9 give,
        // after the parent state, 1, 5, 0, 0, 0, 0, then 1 (the HR type), 9, then -1, which
        // reaches the default case and returns.
        viewParcelables = new ArrayList<>();
        int state;
        while (true) {
            state = parcel.readInt();
            // Each case hands the Parcel to the matching class's Parcel constructor, which
            // consumes exactly what that class's writeToParcel wrote.
            switch (state) {
                case RichViewParcelable.RICH_TEXT_VIEW_TYPE:
                    viewParcelables.add(new RichEditTextParcelable(parcel));
                    break;
                case RichViewParcelable.RICH_HR_VIEW_TYPE:
                    viewParcelables.add(new RichHRViewParcelable(parcel));
                    break;
                case RichViewParcelable.RICH_SURVEY_VIEW_TYPE:
                    viewParcelables.add(new RichSurveyViewParcelable(parcel));
                    break;
                case RichViewParcelable.RICH_GALLERY_VIEW_TYPE:
                    viewParcelables.add(new RichGalleryViewParcelable(parcel));
                    break;
                case RichViewParcelable.RICH_ATTACHMENT_VIEW_TYPE:
                    viewParcelables.add(new RichAttachmentViewParcelable(parcel));
                    break;
                default:
                    // any other value (the trailing -1) ends the list
                    return;
            }

        }
    }

    /**
     * Starts with every optional value empty and no child views; the public fields are set
     * afterwards, before the state is written.
     */
    public RichTextViewSavedState(Parcelable superState) {
        super(superState);
        viewId = -1;
    }


    public static final Parcelable.Creator<RichTextViewSavedState> CREATOR
            = new Creator<RichTextViewSavedState>() {
        @Override
        public RichTextViewSavedState createFromParcel(Parcel in) {
            return new RichTextViewSavedState(in);
        }

        @Override
        public RichTextViewSavedState[] newArray(int size) {
            return new RichTextViewSavedState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // Each optional value costs one presence byte, plus four bytes for the int only when it is
        // present.
        byte val = (selectedGalleryId!=null) ? (byte)1 : (byte)0;
        out.writeByte(val);
        if (selectedGalleryId != null)
            out.writeInt(selectedGalleryId);

        val = (byte) (textIdOptional.isPresent() ? 1 : 0);
        out.writeByte(val);
        if (textIdOptional.isPresent())
            out.writeInt(textIdOptional.get());

        val = (byte) (beginIndexOptional.isPresent() ? 1 : 0);
        out.writeByte(val);
        if (beginIndexOptional.isPresent())
            out.writeInt(beginIndexOptional.get());

        val = (byte) (endIndexOptional.isPresent() ? 1 : 0);
        out.writeByte(val);
        if (endIndexOptional.isPresent())
            out.writeInt(endIndexOptional.get());

        val = (groupId != null) ? (byte)1 : (byte)0;
        out.writeByte(val);
        if(groupId != null)
            out.writeInt(groupId);

        // describeContents returns each subclass's view-type code, which serves here as the tag
        // the reading constructor switches on.
        for(RichViewParcelable viewParcelable: viewParcelables){
            out.writeInt(viewParcelable.describeContents());
            viewParcelable.writeToParcel(out, flags);
        }

        // Terminator: none of the view-type constants is -1, so the reader's default case stops
        // the loop here.
        out.writeInt(-1);
    }
}
