/*
 * Map step for the reaction response: it returns the response unchanged when its retcode is 1 or 0
 * and otherwise throws, so other codes are never emitted as results.
 */
package app.moment;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.UserLikeApiResponse;

import unnamed.MessageFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserLikeValidator extends Lambda implements Function1 {

    public static final UserLikeValidator INSTANCE = new UserLikeValidator();

    public UserLikeValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object response) {
        try {
            UserLikeApiResponse it = (UserLikeApiResponse) response;
            // A null retcode fails both tests; for example retcode 2 throws an Exception built
            // from "status is " and the response message.
            if ((it.getRetcode() != null && it.getRetcode() == 1) || (it.getRetcode() != null && it.getRetcode() == 0)) {
                return it;
            } else {
                String message = it.getMessage();
                throw new Exception(MessageFormatter.concat("status is ", message));
            }
        } catch (Throwable thrown) {
            // The caught throwable, including a ClassCastException from a wrong response type, is
            // rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
