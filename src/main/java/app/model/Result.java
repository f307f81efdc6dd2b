/*
 * Models the state of a load as one of three Result subclasses: the shared Loading instance,
 * Success carrying data, or Failure carrying an error. Success and Failure compare and hash by
 * their single payload, so two wrappers around equal values are equal, while Loading keeps object
 * identity.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result {

    public static final class Loading extends Result {
        /**
         * Loading has no equals override, so only the same instance compares equal; this shared
         * instance is the one to compare against.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success<T> extends Result {
        public T data;

        public Success(T data) {
            this.data = data;
        }

        /**
         * Printed as Data(...), and Failure prints as Error(...).
         */
        public String toString() {return "Data(data=" + this.data + ')';}

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success it = (Success) o;
            if (!Intrinsics.areEqual(this.data, it.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int _result = 0;
            {
                T x = this.data;
                // The hash is just the payload's hash, or 0 for null data, since the starting
                // value 0 times 31 is 0.
                _result = _result * 31 + (x == null ? 0 : x.hashCode());
            }
            return _result;
        }
    }

    public static final class Failure<R> extends Result {

        public R error;

        public Failure(R error) {
            this.error = error;
        }

        public String toString() {return "Error(error=" + this.error + ')';}

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure it = (Failure) o;
            if (!Intrinsics.areEqual(this.error, it.error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int _result = 0;
            {
                R x = this.error;
                _result = _result * 31 + (x == null ? 0 : x.hashCode());
            }
            return _result;
        }
    }

}
