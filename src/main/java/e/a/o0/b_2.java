package e.a.o0;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface b_2 {
}
