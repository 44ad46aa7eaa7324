package app.functional;

public interface UnaryFunction extends q3.b_2 {
    Object invoke(Object p1);
}
