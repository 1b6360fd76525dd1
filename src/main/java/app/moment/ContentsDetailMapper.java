/*
 * Shared map step that casts an API response to ContentsDetailApiResponse and turns it into the
 * view model through ContentsDetailViewModel.mapper; both loadContentsDetail and
 * MomentController.getExtractedMoment run it before switching to the main thread.
 */
package app.moment;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsDetailApiResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.detail.ContentsDetailViewModel;

public final class ContentsDetailMapper extends Lambda implements Function1 {
    /**
     * コンテンツ詳細データを内部モデルにマッピングする
     */
    public static final ContentsDetailMapper INSTANCE = new ContentsDetailMapper();

    public ContentsDetailMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object response) {
        ContentsDetailApiResponse it = (ContentsDetailApiResponse) response;
        ContentsDetailViewModel.Mapper mapper = ContentsDetailViewModel.mapper;
        return mapper.map(it);
    }
}
