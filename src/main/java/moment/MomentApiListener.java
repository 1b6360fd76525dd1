/*
 * Callback contract through which moment API results reach a view. There is one method for each
 * SDK response type: encode status, posting authority, registration, the censor list, comment
 * deletion and inspection status. Errors arrive as a ContentsDetailViewModel, and free text
 * arrives through showMessage. The censor list is delivered whole, as one List.
 */
package moment;

import java.util.List;

import app.detail.ContentsDetailViewModel;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentDeleteApiResponse;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.InspectionStatusApiResponse;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostingAuthorityResponse;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentRegisterApiResponse;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.PostingCensorListApiResponse;

public interface MomentApiListener {
    void showEncodeStatus(MovieEncodeStatusApiResponse response);
    void showPostingAuthority(MomentPostingAuthorityResponse response);
    void showError(ContentsDetailViewModel error);
    void showRegistered(MomentRegisterApiResponse response);
    void showCensorList(List<PostingCensorListApiResponse> postingCensorList);
    void showCommentDeleted(CommentDeleteApiResponse apiResponse);
    void showInspection(InspectionStatusApiResponse apiResponse);
    void showMessage(String message);
}
