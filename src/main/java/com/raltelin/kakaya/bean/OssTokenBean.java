/*
 * Carries the storage endpoint and the STS credentials for an upload, nested as the reply nests
 * them: body, then Credentials, then the three key strings.
 */
package com.raltelin.kakaya.bean;

/**
 * STS token for the object-storage upload: the storage endpoint and the STS reply, whose
 * Credentials keep the STS key names.
 */
public class OssTokenBean {
    private String endpoint;
    private BodyDTO body;

    public String getEndpoint() {
        return endpoint;
    }

    public BodyDTO getBody() {
        return body;
    }

    public static class BodyDTO {
        /**
         * The capitalised names match the reply's keys exactly, because the parser matches fields
         * by name when no annotation says otherwise. Renaming a field would leave it null.
         */
        private CredentialsDTO Credentials;

        public CredentialsDTO getCredentials() {
            return Credentials;
        }

        public static class CredentialsDTO {
            private String AccessKeyId;
            private String AccessKeySecret;
            private String SecurityToken;

            public String getAccessKeyId() {
                return AccessKeyId;
            }

            public String getAccessKeySecret() {
                return AccessKeySecret;
            }

            public String getSecurityToken() {
                return SecurityToken;
            }
        }
    }
}
