package app.functional;

public interface Tagged extends q3.b_2 {
}
