package callbacks;

/**
 * Marks a web page that can place the phone calls its tel: links ask for.
 */
public interface PhoneCallListener {
}
