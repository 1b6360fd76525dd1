package contract;

/** The view that TopListLoader reports to (HomeFragment). */
public interface WebChromeClientImpl {
}
